package com.zalsavel.biz.service.promotion;

import com.zalsavel.biz.domain.promotion.AgentPromotion;

import java.util.List;

/**
 * Callers reach this contract through beans named agentPromotionServiceProxy (BizServiceHelper) or
 * agentPromotionServiceImpl (BizServiceNativeHelper).
 */
public interface IAgentPromotionService {
	
	/**
	 * 获取套餐列表<BR>
	 * 
	 * <B>说明：</B>
	 * 根据查询条件获取推广套餐列表
	 * @param condt 查询条件，如经纪人Id等，及分页信息
	 * @return 套餐列表
	 */
	public List<AgentPromotion> getAgentPromotionItems(AgentPromotion condt);

	/**
	 * 增加套餐项<BR>
	 * 
	 * <B>说明：</B>
	 * 调用接口将建议的套餐信息插入到DB中
	 * @param agentPro 套餐项
	 * @return true or false
	 */
	public boolean addAgentPromotionItem(AgentPromotion agentPro);
	
	/**
	 * 更新套餐项<BR>
	 * 
	 * <B>说明：</B>
	 * 根据指定的套餐项编码及房源、经纪人等信息更新套餐信息
	 * @param condt 更新条件
	 */
	public boolean updateAgentPromotionItem(AgentPromotion condt);

}
