/*
 * Declares estate photo operations keyed by estate id or photo id: copying from resale (may throw
 * any Exception), count-limited layout and outdoor fetches, single fetch, update, erase by id and
 * category, add, and a hash lookup returning an int.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.house.HousePhoto;

import java.util.List;

public interface IEstatePhotoService {
	/**
	 * 从二手房里拷贝复制图片
	 * @param estateId
	 */
	public void copyFromResale(int estateId) throws Exception;

	/* get */
	public List<HousePhoto> getLayoutPhotos(int estateId, int photoCount);

	public List<HousePhoto> getOutdoorPhotos(int estateId, int photoCount);

    public HousePhoto getPhoto(int photoId);

	/* update */
	public boolean updateEstatePhoto(HousePhoto photo);

	/* remove */
	public boolean eraseEstatePhoto(int photoId, int category);

	/* add */
	public int addEstatePhoto(HousePhoto photo);

    /* isPhotoExists */
    public int isPhotoExists(String hash);

}
