/*
 * Declares one query that takes an AgentHouseTemplate as its condition and returns a list, plus
 * add, update and delete operations.
 */
package com.zalsavel.biz.service.agent;

import com.zalsavel.biz.domain.agent.AgentHouseTemplate;

import java.util.List;

public interface IAgentService {
	List<AgentHouseTemplate> getAgentHouseTemplate(AgentHouseTemplate condition);

	int addAgentHouseTemplate(AgentHouseTemplate agentHouseTemplate);

	boolean updateAgentHouseTemplate(AgentHouseTemplate agentHouseTemplate);

	boolean deleteAgentHouseTemplate(int templateId);
}
