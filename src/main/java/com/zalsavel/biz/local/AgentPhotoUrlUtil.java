/*
 * Builds storage paths and absolute URLs for an agent's photos from a city id and an agent id.
 * Every path starts with the folder from getUrlPrefix, and only the file name varies: head images
 * in two sizes, the original head image, "_0" variants in the pending section, and hashed names
 * for ID card and business card photos. Each Full method returns PIC_HOST_URL followed by its
 * Relative counterpart, so changing a file name in the Relative method updates both.
 */
package com.zalsavel.biz.local;

import com.zalsavel.biz.util.TextEncoder;

public class AgentPhotoUrlUtil {
	private static String PIC_HOST_URL = "http://adminpic.houses.example";

	/**
	 * Returns the last decimal character of the number's text: 1234 gives "4". A negative id such
	 * as -7 still gives "7", because the minus sign comes first.
	 */
	private static String getLastFigure(int num) {
		String str = String.valueOf(num);
		return str.substring(str.length()-1);
	}
	
	/**
	 * Spreads agents over ten subfolders by the last digit of their id. For example, city 3 and
	 * agent 1234 give "/3/4/1234/".
	 */
	private static String getUrlPrefix(int cityId, int agentId) {
		return "/" + cityId + "/" + getLastFigure(agentId) + "/" + agentId + "/";
	}
	
	public static String getPhotoHostDomain() {
		return PIC_HOST_URL;
	}
	
	// 已审核通过经纪人头像

	public static String getAgentHeadPortraitRelativeUrlLarge(int cityId, int agentId){
		return getUrlPrefix(cityId, agentId) + "head_l.jpg";
	}
	
	public static String getAgentHeadPortraitFullUrlLarge(int cityId, int agentId) {
		return PIC_HOST_URL + getAgentHeadPortraitRelativeUrlLarge(cityId, agentId);
	}
	/**
	 * 取经纪人原始头像相对URL,已审核通过后.
	 * @param cityId
	 * @param agentId
	 * @return
	 */
	public static String getAgentHeadOriginalRelativeUrlLarge(int cityId, int agentId){
		return getUrlPrefix(cityId, agentId) + "head.jpg";
	}
	/**
	 * 取经纪人原始头像完整URL,已审核通过后
	 * @param cityId
	 * @param agentId
	 * @return
	 */
	public static String getAgentHeadOriginalFullUrlLarge(int cityId, int agentId) {
		return PIC_HOST_URL + getAgentHeadOriginalRelativeUrlLarge(cityId, agentId);
	}
	
	public static String getAgentHeadPortraitRelativeUrlSmall(int cityId, int agentId){
		return getUrlPrefix(cityId, agentId) + "head_s.jpg";
	}
	
	public static String getAgentHeadPortraitFullUrlSmall(int cityId, int agentId) {
		return PIC_HOST_URL + getAgentHeadPortraitRelativeUrlSmall(cityId, agentId);
	}
	
	// 未审核通过经纪人头像
	
	public static String getPendingAgentHeadPortraitRelativeUrlLarge(int cityId, int agentId){
		// Pending images sit in the same folder as the approved ones and differ only by the "_0"
		// before the extension.
		return getUrlPrefix(cityId, agentId) + "head_l_0.jpg";
	}
	
	public static String getPendingAgentHeadPortraitFullUrlLarge(int cityId, int agentId) {
		return PIC_HOST_URL + getPendingAgentHeadPortraitRelativeUrlLarge(cityId, agentId);
	}
	
	public static String getPendingAgentHeadPortraitRelativeUrlSmall(int cityId, int agentId){
		return getUrlPrefix(cityId, agentId) + "head_s_0.jpg";
	}
	
	public static String getPendingAgentHeadPortraitFullUrlSmall(int cityId, int agentId) {
		return PIC_HOST_URL + getPendingAgentHeadPortraitRelativeUrlSmall(cityId, agentId);
	}
	//证件照
	
	public static String getAgentIDCardPhotoRelativeUrl(int cityId, int agentId){
		// The file name is whatever TextEncoder.md5 returns for the agent id followed by a fixed
		// suffix, so it can be rebuilt from the agent id alone. The business card uses the same
		// scheme with a different suffix, which keeps the two names apart.
		return getUrlPrefix(cityId, agentId) + TextEncoder.md5(agentId
				+ "tf_id_card") + ".jpg";
	}
	
	public static String getAgentIDCardPhotoFullUrl(int cityId, int agentId){
		return PIC_HOST_URL + getAgentIDCardPhotoRelativeUrl(cityId, agentId);
	}
	// 名片
	
	public static String getAgentBusinessCardPhotoRelativeUrl(int cityId, int agentId){
		return getUrlPrefix(cityId, agentId) + TextEncoder.md5(agentId
				+ "tf_business_card") + ".jpg";
	}
	
	public static String getAgentBusinessCardPhotoFullUrl(int cityId, int agentId){
		return PIC_HOST_URL + getAgentBusinessCardPhotoRelativeUrl(cityId, agentId);
	}
}
