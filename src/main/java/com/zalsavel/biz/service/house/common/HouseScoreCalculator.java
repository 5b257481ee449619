/*
 * Scores a house listing from its text, photos and optional fields, capping at 100 before an audit
 * penalty. getScore derives a paragraph count and an HTML-stripped character count from the
 * description, scores title and description length in bands, scores photos by category and flags,
 * and adds two points per filled optional field. No fields are held, so one instance can be
 * reused.
 */
package com.zalsavel.biz.service.house.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalsavel.biz.domain.constants.AuditConstant;
import com.zalsavel.biz.domain.house.House;
import com.zalsavel.biz.domain.house.HousePhoto;
import com.zalsavel.biz.domain.house.RentHouse;
import com.zalsavel.biz.domain.house.ResaleHouse;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HouseScoreCalculator {
	/**
	 * Truncates the weighted sum: "ab" plus two characters at or above code 256 gives 0.5+0.5+1+1
	 * = 3, and "abc" gives 1.5 → 1.
	 */
	private int getCharacterCount(String inputString) {

		if (inputString != null) {
			Double counter = Double.valueOf(0);
			for (int i = 0; i < inputString.length(); i++) {
				if (inputString.charAt(i) < 256)
					counter += 0.5;
				else
					counter += 1;
			}
			return counter.intValue();// 汉字 = 1字， 字母，数字=0.5字计数
		} else {
			return 0;
		}
	}

	/**
	 * After removing whitespace, a gap between two tag matches counts only if it holds '>'
	 * followed by text. E.g. "<p>ab</p>" gives gaps "" and ">ab", so 1; in "<p>a</p>b<p>c</p>" the
	 * bare "b" has no '>' and is skipped, giving 2.
	 */
	private int getParagraphCount(String description) {
		if (description != null) {
			description = description.replaceAll("\\s*", "");
			Pattern p = Pattern.compile("<p|</p>|<div|</div>");
			Matcher m = p.matcher(description);
			int start = 0;
			int ret = 0;
			while (m.find()) {
				int m_start = m.start();
				int m_end = m.end();
				String sub = description.substring(start, m_start);
				if (sub != null && !sub.isEmpty() && !sub.equals(">")
						&& sub.contains(">")) {
					int tempIndex = sub.indexOf(">");
					String tempStr = sub.substring(tempIndex + 1);
					if (tempStr != null && !tempStr.isEmpty()) {
						ret++;
					}
				}
				start = m_end;
			}
			// The tail needs no '>' check, so plain text with no tags at all counts as one
			// paragraph.
			String tail = description.substring(start, description.length()); // /</div></p>后面有没有内容
			if (tail != null && !tail.isEmpty()) {
				ret++;
			}
			return ret;
		} else {
			return 0;
		}
	}

	/**
	 * Script and style blocks go first so their bodies are not counted as text. A null input makes
	 * the matcher throw; the catch leaves textStr empty, so the character count is 0.
	 */
	private String getTextWithoutHtmlTags(String inputString) {
		String htmlStr = inputString;
		String textStr = "";
		java.util.regex.Pattern p_script;
		java.util.regex.Matcher m_script;
		java.util.regex.Pattern p_style;
		java.util.regex.Matcher m_style;
		java.util.regex.Pattern p_html;
		java.util.regex.Matcher m_html;

		try {
			String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
			String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
			String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式

			p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
			m_script = p_script.matcher(htmlStr);
			htmlStr = m_script.replaceAll(""); // 过滤script标签

			p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
			m_style = p_style.matcher(htmlStr);
			htmlStr = m_style.replaceAll(""); // 过滤style标签

			p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
			m_html = p_html.matcher(htmlStr);
			htmlStr = m_html.replaceAll(""); // 过滤html标签

			textStr = htmlStr;

		} catch (Exception e) {
		}
		return textStr;
	}

	private double getPhotoScore(List<HousePhoto> photos) {
		double score = 0;
		Set<Integer> innerTypes = new HashSet<Integer>();
		boolean hasLayoutPhoto = false;
		int innerNum = 0;
		int ownerCommunityNum = 0;
		int communityNum = 0;
		int purePhotoNum = 0;
		boolean setCover = false;
		int directionScore = 0;
		if (photos != null) {
			for (HousePhoto photo : photos) {
				if (photo.getHdFlag() != null
						&& "Y".equals(photo.getHdFlag()))
					++purePhotoNum;
				if (photo.getCoverFlag() != null
						&& photo.getCoverFlag().equalsIgnoreCase("Y"))
					setCover = true;
				// Layout range: each photo whose units digit is non-zero adds one direction point,
				// with no cap, e.g. 11, 12, 20 → 2.
				if (photo.getCategory() >= 1 && photo.getCategory() <= 99) {
					if (photo.getCategory() % 10 > 0)
						++directionScore;
					hasLayoutPhoto = true;
				}
				// Every indoor photo raises innerNum, but only distinct non-zero units digits
				// enter innerTypes: 101, 101, 105, 110 → innerNum 4, two types.
				if (photo.getCategory() >= 100 && photo.getCategory() <= 199) {
					++innerNum;
					if (photo.getCategory() % 10 > 0)
						innerTypes.add(photo.getCategory() % 10);
				}
				if (photo.getCategory() >= 200 && photo.getCategory() <= 250) {
					if (photo.getRefId() > 0)
						++communityNum;
					else
						++ownerCommunityNum;
				}
			}

		}
		double photoScore = 0;
		// No indoor photo gives 0 and one to four give 3 points each. Five give 13, and six or more
		// fall to the default of 14.
		switch (innerNum) {// 室内图
		case 0:
			break;
		case 1:
			photoScore += 3;
			break;
		case 2:
			photoScore += 6;
			break;
		case 3:
			photoScore += 9;
			break;
		case 4:
			photoScore += 12;
			break;
		case 5:
			photoScore += 13;
			break;
		default:
			photoScore += 14;
		}
		// Own and ref community photos share four slots: own ones fill first at 2 each, ref ones
		// take what is left at 1.6 each. E.g. own 1, ref 5 → 2 + 3×1.6 = 6.8.
		if (ownerCommunityNum >= 4)// 房子独有的图片
			photoScore += 8;
		else {
			photoScore += (2 * ownerCommunityNum);
			if (communityNum <= 4 - ownerCommunityNum)
				photoScore += communityNum * 2 * 0.8;
			else
				photoScore += (4 - ownerCommunityNum) * 2 * 0.8;
		}
		if (hasLayoutPhoto)// 含户型图
			photoScore += 5;
		if (setCover)// 设置封面图
			photoScore += 3;
		if (purePhotoNum >= 11)// 高清图
			photoScore += 12;
		else
			photoScore += purePhotoNum;

		if (innerTypes.size() <= 4)
			photoScore += innerTypes.size();// 室内图类型（每个房间类型出现一次1分，共占4分）
		else
			photoScore += 4;

		score += photoScore + directionScore; // 图片拍摄角度（每选中一项加进1分）
		return score;
	}

	/**
	 * Starts at 20; each band peaks in the middle and drops at the top, e.g. a title of 16–26 gets
	 * 8 but 27 or more gets 5. Below each minimum nothing is added, so the range is 20 to 44.
	 */
	private double getTextRequiredScore(int titleCount, int extInfoCount,
			int paragraphCount) {
		double score = 20.0;// 基本信息基础分
		if (titleCount >= 2) // 房源标题字数
			if (titleCount <= 5)
				score += 1;
			else if (titleCount <= 15)
				score += 5;
			else if (titleCount <= 26)
				score += 8;
			else
				score += 5;

		if (extInfoCount >= 50) // 描述文字字数
			if (extInfoCount <= 150)
				score += 3;
			else if (extInfoCount <= 500)
				score += 8;
			else
				score += 5;
		if (paragraphCount >= 1) // 描述段落数
			if (paragraphCount <= 2)
				score += 4;
			else if (paragraphCount <= 5)
				score += 8;
			else
				score += 5;
		return score;
	}

	private int getOptionalScore(House house) {
		int option = 0;
		if (house.getRecordCode() != null && !house.getRecordCode().isEmpty())
			option++;
		if (house.getFacility() != null && house.getFacility() > 0)
			option++;
		if (house.getLabelWord() != null
				&& house.getLabelWord().trim().length() > 0) {
			// labelWord must be a JSON string array, or Gson throws out of getScore. It adds at
			// most one point, at the first non-empty entry.
			Type type = new TypeToken<String[]>() {
			}.getType();
			Gson gson = new Gson();
			String[] labelWords = gson.fromJson(house.getLabelWord(), type);
			if (labelWords != null)
				for (int i = 0; i < labelWords.length; ++i) {
					if (!labelWords[i].isEmpty()) {
						option++;
						break;
					}
				}
		}
		if (house.getDecoration() != null && house.getDecoration() > 0)
			option++;
		if (house instanceof RentHouse) {
			RentHouse rent = (RentHouse) house;
			if (rent.getEquipment() != null && rent.getEquipment() > 0)
				option++;
		} else if (house instanceof ResaleHouse) {
			ResaleHouse resale = (ResaleHouse) house;
			if (resale.getLease() != null && resale.getLease() > 0)
				option++;
		}
		return option;
	}


	/**
	 * Example: a 10-character title and a one-paragraph, 100-character description give 20+5+3+4 =
	 * 32. Four photos (categories 11, 101, 102, 201, one cover) give 6+2+5+3+2+1 = 19, cut to 15.2
	 * for short text. Two optional fields add 4, so 51.2, or 46.2 if not passed.
	 */
	public double getScore(House house, List<HousePhoto> photos)
	{
		double score = 0;
		int paragraphCount = getParagraphCount(house.getDescription());
		int extInfoCount = getCharacterCount(getTextWithoutHtmlTags(house
				.getDescription()));
		double requiredScore = getTextRequiredScore(
				getCharacterCount(house.getTitle()), extInfoCount,
				paragraphCount);
		double photoScore = getPhotoScore(photos);
		if (paragraphCount <= 2 && extInfoCount <= 150)
			photoScore *= 0.8;
		score += photoScore;
		if (photos != null && photos.size() > 3)
			score += requiredScore;
		else
			score += requiredScore * 0.8;

		score += (getOptionalScore(house) * 2);
		// The cap comes before the audit penalty, so an unpassed listing peaks at 95.
		if (score > 100)
			score = 100;
		if (house.getAuditStatus() != AuditConstant.PASS)
			score -= 5;
		return score;

	}

}
