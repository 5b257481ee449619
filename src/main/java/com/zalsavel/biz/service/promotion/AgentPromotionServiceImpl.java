/*
 * Reads, adds and updates agent_promotion rows, binding named parameters from the promotion bean.
 */
package com.zalsavel.biz.service.promotion;

import com.zalsavel.biz.domain.promotion.AgentPromotion;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class AgentPromotionServiceImpl extends JdbcServiceSupport implements IAgentPromotionService {

	@Override
	public List<AgentPromotion> getAgentPromotionItems(AgentPromotion condt) {
		// The always-true 1 = 1 lets every optional filter below begin with AND.
		StringBuilder sql = new StringBuilder("SELECT * FROM agent_promotion WHERE 1 = 1");
		// Numeric fields equal to 0 and object fields equal to null mean no filter, so an empty
		// condition returns every row ordered by id.
		if (condt.getId() != 0)
			sql.append(" AND id = :id");
		if (condt.getAgentId() != 0)
			sql.append(" AND agent_id = :agentId");
		if (condt.getBatchId() != 0)
			sql.append(" AND batch_id = :batchId");
		if (condt.getEvent() != null)
			sql.append(" AND event = :event");
		if (condt.getActiveFlag() != null)
			sql.append(" AND active_flag = :activeFlag");
		// params(condt) supplies the named values, and BeanPropertyRowMapper maps each column to
		// the property with the matching name.
		return namedJdbcTemplate.query(sql.append(" ORDER BY id").toString(),
				params(condt), BeanPropertyRowMapper.newInstance(AgentPromotion.class));
	}

	@Override
	public boolean addAgentPromotionItem(AgentPromotion agentPro) {
		return insert("agent_promotion", "id", params(agentPro)) > 0;
	}

	@Override
	public boolean updateAgentPromotionItem(AgentPromotion condt) {
		// Only these five columns change, other columns keep their values; true when the update
		// reports a changed row.
		return namedJdbcTemplate.update("UPDATE agent_promotion SET event = :event, prize_num = :prizeNum,"
				+ " used_num = :usedNum, expired_time = :expiredTime, active_flag = :activeFlag WHERE id = :id",
				params(condt)) > 0;
	}
}
