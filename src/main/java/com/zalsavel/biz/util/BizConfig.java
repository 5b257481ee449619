/*
 * Loads server-config.properties from the classpath into a static map when the class initializes,
 * then serves its values by key, as strings or as ints with a fallback; further files merged in
 * overwrite equal keys.
 */
package com.zalsavel.biz.util;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class BizConfig {

	
	private static HashMap<String,String> cfgMap = new HashMap<String,String>();

	static {
		addPropertiesFromFile("server-config.properties");
	}
	
	public static String getProperty(String key) {
        return cfgMap.get(key);
	}

	public static int getProperty2Int(String key, int defaultValue) {
		int n = defaultValue;
		try {
		    // A missing key passes null, which throws just as "abc" would, so both yield
		    // defaultValue, while "8080" yields 8080.
		    n = Integer.parseInt(cfgMap.get(key));
		} catch (Exception e) {
			// missing or non-numeric value: keep the default
		}
        return n;
	}

	public static void addPropertiesFromFile(String filename) {
		try (InputStream in = BizConfig.class.getClassLoader().getResourceAsStream(filename)) {
			Properties props = new Properties();

			// An absent resource gives a null stream, so load throws, only the stack trace is
			// printed, and the map stays as it was.
			props.load(in);

			Enumeration<?> en = props.propertyNames();
			while (en.hasMoreElements()) {
				String key = (String) en.nextElement();
				String value = props.getProperty(key);
				cfgMap.put(key, value);
			}
 		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
