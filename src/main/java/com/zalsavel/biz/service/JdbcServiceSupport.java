package com.zalsavel.biz.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.support.JdbcUtils;

/**
 * Database access shared by the service implementations: beans are read, inserted and updated
 * through their properties, which match the snake_case columns of the tables.
 */
public abstract class JdbcServiceSupport {

	protected JdbcTemplate jdbcTemplate;

	protected NamedParameterJdbcTemplate namedJdbcTemplate;

	/** Column names by table, read once for update. */
	private final Map<String, String[]> tableColumns = new ConcurrentHashMap<String, String[]>();

	/** Inserts by table, and by table and generated key column, each compiled once. */
	private final Map<String, SimpleJdbcInsert> inserts = new ConcurrentHashMap<String, SimpleJdbcInsert>();

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
		this.namedJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
	}

	protected <T> List<T> query(Class<T> type, String sql, Object... args) {
		return jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(type), args);
	}

	/**
	 * The first row, or null when there is none.
	 */
	protected <T> T queryOne(Class<T> type, String sql, Object... args) {
		List<T> list = query(type, sql, args);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The bean's properties, with the given property/value pairs over them.
	 */
	protected static SqlParameterSource params(Object bean, Object... propertyValues) {
		MapSqlParameterSource extra = new MapSqlParameterSource();
		for (int i = 0; i < propertyValues.length; i += 2) {
			extra.addValue((String) propertyValues[i], propertyValues[i + 1]);
		}
		return new BeanPropertySqlParameterSource(bean) {
			@Override
			public boolean hasValue(String paramName) {
				return extra.hasValue(paramName) || super.hasValue(paramName);
			}

			@Override
			public Object getValue(String paramName) {
				return extra.hasValue(paramName) ? extra.getValue(paramName) : super.getValue(paramName);
			}
		};
	}

	/**
	 * Inserts a row, keeping a key that is given; a missing or zero key is generated. Returns the
	 * key.
	 */
	protected int insert(String table, String keyColumn, SqlParameterSource params) {
		Object key = params.getValue(JdbcUtils.convertUnderscoreNameToPropertyName(keyColumn));
		if (key != null && ((Number) key).intValue() != 0) {
			inserts.computeIfAbsent(table, t -> new SimpleJdbcInsert(jdbcTemplate).withTableName(t)).execute(params);
			return ((Number) key).intValue();
		}
		return inserts.computeIfAbsent(table + "." + keyColumn, k -> new SimpleJdbcInsert(jdbcTemplate).withTableName(table)
				.usingGeneratedKeyColumns(keyColumn)).executeAndReturnKey(params).intValue();
	}

	/**
	 * Writes every column that has a value in params to the row of the same key. Returns the rows
	 * changed.
	 */
	protected int update(String table, String keyColumn, SqlParameterSource params) {
		List<String> sets = new ArrayList<String>();
		for (String column : tableColumns.computeIfAbsent(table, t -> jdbcTemplate
				.queryForRowSet("SELECT * FROM " + t + " WHERE 1 = 0").getMetaData().getColumnNames())) {
			String property = JdbcUtils.convertUnderscoreNameToPropertyName(column);
			if (!column.equalsIgnoreCase(keyColumn) && params.hasValue(property)) {
				sets.add(column + " = :" + property);
			}
		}
		return namedJdbcTemplate.update("UPDATE " + table + " SET " + String.join(", ", sets) + " WHERE "
				+ keyColumn + " = :" + JdbcUtils.convertUnderscoreNameToPropertyName(keyColumn), params);
	}
}
