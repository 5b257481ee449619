/*
 * Builds absolute URLs for photos that users upload for an estate. The small and original variants
 * share URL_PREFIX plus "userId_photoId", and they differ only in the ending. For userId 12 and
 * photo id 34 they give ".../12_34_s.jpg" and ".../12_34.jpg".
 */
package com.zalsavel.biz.local;

import com.zalsavel.biz.domain.estate.EstatePhotoUserUpload;

public class EstatePhotoUserUploadUrlUtil {
	private static String URL_PREFIX = "http://head.houses.example/estateupload/";

	public static String getSmallPhotoUrl(EstatePhotoUserUpload photo) {
		StringBuilder builder = new StringBuilder();
		builder.append(URL_PREFIX);
		// Only the user id and photo id identify the file, so the estate is not part of the URL. A
		// null photo throws NullPointerException here.
		builder.append(photo.getUserId());
		builder.append("_");
		builder.append(photo.getId());
		builder.append("_s.jpg");
		return builder.toString();
	}

	public static String getOriginalPhotoUrl(EstatePhotoUserUpload photo) {
		StringBuilder builder = new StringBuilder();
		builder.append(URL_PREFIX);
		builder.append(photo.getUserId());
		builder.append("_");
		builder.append(photo.getId());
		builder.append(".jpg");
		return builder.toString();
	}

}
