/*
 * Exposes the same kind of static service getters as BizServiceHelper, but against a context built
 * from the applicationContext.xml and applicationContext-JMS.xml configurations, returning beans
 * named ...Impl. Its main method only registers a shutdown hook, so the context, already created
 * when the class initialized, is closed when the JVM exits.
 */
package com.zalsavel.biz.util;

import com.zalsavel.biz.service.agent.IAgentService;
import com.zalsavel.biz.service.estate.IEstateService;
import com.zalsavel.biz.service.house.IEstatePhotoService;
import com.zalsavel.biz.service.house.IHousePhotoService;
import com.zalsavel.biz.service.house.IHouseService;
import com.zalsavel.biz.service.promotion.IAgentPromotionService;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class BizServiceNativeHelper {
	/**
	 * Both file patterns are merged into one context, so beans defined in one file can refer to
	 * beans in the other.
	 */
	private static ApplicationContext context = new ClassPathXmlApplicationContext(
			new String[]{"classpath*:config/applicationContext.xml",
					     "classpath*:config/applicationContext-JMS.xml"});

	private BizServiceNativeHelper() {
		
	}

	/**
	 * Starts the biz server: the context above serves on its broker until the process is stopped.
	 */
	public static void main(String[] args) {
		((ConfigurableApplicationContext) context).registerShutdownHook();
	}

	public static IHousePhotoService getHousePhotoService(){
		return (IHousePhotoService) context.getBean("housePhotoServiceImpl");
	}
	
	public static IEstatePhotoService getEstatePhotoService(){
		return (IEstatePhotoService) context.getBean("estatePhotoServiceImpl");
	}
	
	public static IAgentPromotionService getAgentPromotionService(){
		return (IAgentPromotionService) context.getBean("agentPromotionServiceImpl");
	}
	
	public static IAgentService getAgentService() {
		return (IAgentService) context.getBean("agentServiceImpl");
	}
	
	/**
	 * Each lookup goes to the shared context; no bean is cached here.
	 */
	public static IHouseService getHouseService() {
		return (IHouseService) context.getBean("houseServiceImpl");
	}
	public static IEstateService getEstateService(){
		return (IEstateService) context.getBean("estateServiceImpl");
	}
}
