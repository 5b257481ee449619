/*
 * Plain serializable holder of one agent's reusable listing text, read from and written to
 * agent_house_template by AgentServiceImpl, where a zero id, agentId or houseType is left out of a
 * search and a zero id on insert lets the database generate the key.
 */
package com.zalsavel.biz.domain.agent;

import java.io.Serializable;

/**
 * A title and description an agent keeps to reuse on listings of one house type.
 */
public class AgentHouseTemplate implements Serializable {

	private static final long serialVersionUID = -995576203990463325L;

	private int id;

	private int agentId;

	private int houseType;

	private String title;

	private String description;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAgentId() {
		return agentId;
	}

	public void setAgentId(int agentId) {
		this.agentId = agentId;
	}

	public int getHouseType() {
		return houseType;
	}

	public void setHouseType(int houseType) {
		this.houseType = houseType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
