/*
 * Shared codes for audits: the four house audit task types as bytes, review results, task queue
 * states and estate audit log kinds.
 */
package com.zalsavel.biz.domain.constants;

public class AuditConstant {
	public static final byte BASIC_INFO_TASK = 1;
	public static final byte LAYOUT_PHOTO_TASK = 2;
	public static final byte INDOOR_PHOTO_TASK = 3;
	public static final byte OUTDOOR_PHOTO_TASK = 4;
	
	public static int PENDING = 0;
	public static int PASS = 1;
	public static int ILLEGAL = 2;

	public static int TASK_DEQUEUE = -1;
	public static int TASK_NEW = 0;
	
	public static int AUDIT_ESTATE_LOG = 1;
	public static int AUDIT_ESTATE_PHOTO_LOG = 2;
}
