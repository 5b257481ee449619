/*
 * House codes for deal type, listing status and labels; RESALE and ONLINE both equal 1, so a value
 * means something only against its own field.
 */
package com.zalsavel.biz.domain.constants;

public class HouseConstant {
	public static int RENT = 2;
	public static int RESALE = 1;
	public static int ONLINE = 1;
	public static int ILLEGAL = 2;
	public static int PRE_PUBLISH = 0;
	public static int EXPIRED = 3;
	public static int TRASH = 4;
	public static int DELETE = -1;
	public static String LABEL_NEW = "N";
	public static String LABEL_READY_VISIT = "K";

}
