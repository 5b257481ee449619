/*
 * Keeps agents' listing templates in agent_house_template through JdbcServiceSupport, with each of
 * the four operations mapped onto one statement.
 */
package com.zalsavel.biz.service.agent;

import com.zalsavel.biz.domain.agent.AgentHouseTemplate;
import com.zalsavel.biz.service.JdbcServiceSupport;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

public class AgentServiceImpl extends JdbcServiceSupport implements IAgentService {

	@Override
	public List<AgentHouseTemplate> getAgentHouseTemplate(AgentHouseTemplate condition) {
		// WHERE 1 = 1 lets each filter start with AND; when id, agentId and houseType are all
		// zero, every template is returned in id order, with named parameters taken from the
		// condition's own properties.
		StringBuilder sql = new StringBuilder("SELECT * FROM agent_house_template WHERE 1 = 1");
		if (condition.getId() != 0)
			sql.append(" AND id = :id");
		if (condition.getAgentId() != 0)
			sql.append(" AND agent_id = :agentId");
		if (condition.getHouseType() != 0)
			sql.append(" AND house_type = :houseType");
		return namedJdbcTemplate.query(sql.append(" ORDER BY id").toString(),
				params(condition), BeanPropertyRowMapper.newInstance(AgentHouseTemplate.class));
	}

	@Override
	public int addAgentHouseTemplate(AgentHouseTemplate agentHouseTemplate) {
		// A zero id gets a generated key and a nonzero id is inserted as given; either way the key
		// is returned.
		return insert("agent_house_template", "id", params(agentHouseTemplate));
	}

	@Override
	public boolean updateAgentHouseTemplate(AgentHouseTemplate agentHouseTemplate) {
		// Writes every other column from the bean, nulls included, to the row with its id; returns
		// false when no row has that id.
		return update("agent_house_template", "id", params(agentHouseTemplate)) > 0;
	}

	@Override
	public boolean deleteAgentHouseTemplate(int templateId) {
		// Returns false when no template has that id.
		return jdbcTemplate.update("DELETE FROM agent_house_template WHERE id = ?", templateId) > 0;
	}
}
