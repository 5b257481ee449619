/*
 * Gives static access to business service beans from one Spring context, built when the class
 * initializes from every biz-client-springConfig.xml found on the classpath. Each getter fetches a
 * bean by its fixed ...Proxy name and casts it to the service interface, so callers never touch
 * the context directly.
 */
package com.zalsavel.biz.util;

import com.zalsavel.biz.service.agent.IAgentService;
import com.zalsavel.biz.service.audit.IAuditEstateService;
import com.zalsavel.biz.service.audit.IAuditHouseService;
import com.zalsavel.biz.service.estate.IEstateService;
import com.zalsavel.biz.service.house.IEstatePhotoService;
import com.zalsavel.biz.service.house.IHousePhotoService;
import com.zalsavel.biz.service.house.IHouseService;
import com.zalsavel.biz.service.promotion.IAgentPromotionService;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BizServiceHelper {
	/**
	 * Built once per class loader; if the configuration fails to load, class initialization fails
	 * and every later getter call fails with it.
	 */
	private static ApplicationContext context = new ClassPathXmlApplicationContext(
			"classpath*:biz-client-springConfig.xml");

	/**
	 * Private so the class serves only through its static getters.
	 */
	private BizServiceHelper() {

	}

	public static IHousePhotoService getHousePhotoService() {
		// An unknown name throws from getBean, and a bean of another type fails at the cast.
		return (IHousePhotoService) context.getBean("housePhotoServiceProxy");
	}
	
	public static IEstatePhotoService getEstatePhotoService(){
		return (IEstatePhotoService) context.getBean("estatePhotoServiceProxy");
	}
	
	public static IAuditHouseService getAuditHouseService() { 
		return (IAuditHouseService) context.getBean("auditHouseServiceProxy");
	}

	public static IAuditEstateService getAuditEstateService() {
		return (IAuditEstateService) context.getBean("auditEstateServiceProxy");
	}

	public static IAgentPromotionService getAgentPromotionService() {
		return (IAgentPromotionService) context.getBean("agentPromotionServiceProxy");
	}
	
	public static IAgentService getAgentService() {
		return (IAgentService) context.getBean("agentServiceProxy");
	}
	
	public static IHouseService getHouseService() {
		return (IHouseService) context.getBean("houseServiceProxy");
	}
	
	public static IEstateService getEstateService(){
		return (IEstateService) context.getBean("estateServiceProxy");
	}
}
