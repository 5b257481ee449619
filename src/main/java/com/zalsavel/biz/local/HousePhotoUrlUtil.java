/*
 * Builds relative storage paths for house and estate photos in small, medium and large sizes, and
 * turns a path into an absolute URL. House paths combine size and rent/resale type in the first
 * segment, then bucket by the agent id's last digit. A HousePhoto with a positive refId is
 * redirected to the estate photo path instead. Each public method delegates to the private prefix
 * and path builders, either from a HousePhoto or from raw ids. addDomain can then convert any such
 * path by moving its first segment into the host name.
 */
package com.zalsavel.biz.local;

import com.zalsavel.biz.domain.house.HousePhoto;

public class HousePhotoUrlUtil {
	
	/**
	 * The constant names are written straight into paths through toString, so renaming a constant
	 * changes every generated path.
	 */
	private enum Scale {
		s, m, l
	}
	
	private enum RentOrResale {
		rent, resale
	}
	
	/**
	 * Takes the last character of the decimal text, for example 1234 → "4", to pick one of ten
	 * buckets.
	 */
	private static String getLastFigure(int num) {
		String str = String.valueOf(num);
		return str.substring(str.length() - 1);
	}
	
	/**
	 * Size and type are joined without a separator. For example, medium rent with city 3 and agent
	 * 1234 gives "/mrent/3/4/1234/".
	 */
	private static String getHousePhotoPathPrefix(int cityId, int agentId, Scale scale, RentOrResale rentOrResale) {
		return "/" + scale.toString() + rentOrResale.toString() + "/" + cityId + "/" + getLastFigure(agentId) + "/" + agentId + "/";
	}
	
	private static String getEstatePhotoPathPrefix(int cityId, int estateId, Scale scale) {
		return "/estate/" + scale.toString() + "/" + cityId + "/" + estateId + "/";
	}
	
	/**
	 * Uses refId whenever it is non-null, including zero, and uses the photo's own id otherwise.
	 * For example, city 3, estate 77, refId 501 and small size give "/estate/s/3/77/501.jpg".
	 */
	private static String getEstatePhotoPath(HousePhoto photo, Scale scale) {
		return getEstatePhotoPathPrefix(photo.getCityId(), photo.getEstateId(), scale) + (photo.getRefId() != null ? photo.getRefId() : photo.getId()) + ".jpg";
	}
	
	/**
	 * A photo with refId above zero points at a shared estate image, so the result ignores house,
	 * agent and rent/resale type. Otherwise, house 88 and photo 9 give the prefix followed by
	 * "88_9.jpg". This branch needs refId > 0, while getEstatePhotoPath accepts any non-null
	 * refId.
	 */
	private static String getHousePhotoPath(HousePhoto photo, RentOrResale rentOrResale, Scale scale) {
		String housePhotoPathPrefix = getHousePhotoPathPrefix(photo.getCityId(), photo.getAgentId(), scale, rentOrResale);
		if(photo.getRefId() != null && photo.getRefId().intValue() > 0) {
			return getEstatePhotoPath(photo, scale);
		}
		return housePhotoPathPrefix + photo.getHouseId() + "_" + photo.getId() + ".jpg";
	}
	
	// A path whose first segment is letters only is turned into a URL on that subdomain
	public static String addDomain(String path) {
		// The path must start with one character and contain a second "/". Otherwise indexOf
		// returns -1 and substring throws StringIndexOutOfBoundsException. For
		// "/mrent/3/4/1234/88_9.jpg" the host becomes "mrent" and the rest starts at "/3/". A path
		// such as "/3/..." whose first segment has a digit comes back unchanged.
		int index = path.indexOf("/", 1);
		String city = path.substring(1, index);
		if(city.matches("^[a-zA-Z]+$")) {
			return "http://" + city + ".houses.example" + path.substring(index);
		}
		return path;
	}
	
	public static String getEstatePhotoPathSmall(HousePhoto photo) {
		return getEstatePhotoPath(photo, Scale.s);
	}
	
	public static String getEstatePhotoPathSmall(int cityId, int estateId, int photoId) {
		return getEstatePhotoPathPrefix(cityId, estateId, Scale.s) + photoId + ".jpg";
	}
	
	public static String getEstatePhotoPathMedium(HousePhoto photo) {
		return getEstatePhotoPath(photo, Scale.m);
	}
	
	public static String getEstatePhotoPathMedium(int cityId, int estateId, int photoId) {
		return getEstatePhotoPathPrefix(cityId, estateId, Scale.m) + photoId + ".jpg";
	}
	
	public static String getEstatePhotoPathLarge(HousePhoto photo) {
		return getEstatePhotoPath(photo, Scale.l);
	}
	
	public static String getEstatePhotoPathLarge(int cityId, int estateId, int photoId) {
		return getEstatePhotoPathPrefix(cityId, estateId, Scale.l) + photoId + ".jpg";
	}
	
	public static String getRentHousePhotoPathSmall(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.s, RentOrResale.rent) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getRentHousePhotoPathSmall(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.rent, Scale.s);
	}
	
	public static String getRentHousePhotoPathMedium(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.m, RentOrResale.rent) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getRentHousePhotoPathMedium(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.rent, Scale.m);
	}
	
	public static String getRentHousePhotoPathLarge(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.l, RentOrResale.rent) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getRentHousePhotoPathLarge(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.rent, Scale.l);
	}
	
	public static String getResaleHousePhotoPathSmall(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.s, RentOrResale.resale) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getResaleHousePhotoPathSmall(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.resale, Scale.s);
	}
	
	public static String getResaleHousePhotoPathMedium(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.m, RentOrResale.resale) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getResaleHousePhotoPathMedium(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.resale, Scale.m);
	}
	
	public static String getResaleHousePhotoPathLarge(int cityId, int agentId, int houseId, int photoId) {
		return getHousePhotoPathPrefix(cityId, agentId, Scale.l, RentOrResale.resale) + houseId + "_" + photoId + ".jpg";
	}
	
	public static String getResaleHousePhotoPathLarge(HousePhoto photo) {
		return getHousePhotoPath(photo, RentOrResale.resale, Scale.l);
	}
	
	/**
	 * Index 0 holds the small path, 1 the medium and 2 the large. Callers depend on this order.
	 */
	public static String[] getRentHousePhotoPathAllSize(HousePhoto photo) {
		String photoPath[] = new String[3];
		photoPath[0] = getRentHousePhotoPathSmall(photo);
		photoPath[1] = getRentHousePhotoPathMedium(photo);
		photoPath[2] = getRentHousePhotoPathLarge(photo);
		return photoPath;
	}
	
	/**
	 * Same small, medium, large order as the rent version, with the resale type in house paths.
	 * Estate-redirected photos give the same paths for both types.
	 */
	public static String[] getResaleHousePhotoPathAllSize(HousePhoto photo) {
		String photoPath[] = new String[3];
		photoPath[0] = getResaleHousePhotoPathSmall(photo);
		photoPath[1] = getResaleHousePhotoPathMedium(photo);
		photoPath[2] = getResaleHousePhotoPathLarge(photo);
		return photoPath;
	}
}
