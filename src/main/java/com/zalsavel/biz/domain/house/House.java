/*
 * Holds the data of one property listing as a serializable bean, and serves as the base of the
 * rent and resale listing types. Most members just store and return a value, but two groups keep
 * derived state. Labels live both as the sorted labelSet and as a comma-joined houseLabel string:
 * setHouseLabel parses the string into the set, and getHouseLabel rebuilds the string from the set
 * on every call. The flats text is recomputed from beds, livings and baths whenever one of those
 * three setters runs, so it reflects whichever values were set before it.
 */
package com.zalsavel.biz.domain.house;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.util.CollectionUtils;

public class House implements Serializable {

    /**
     * Java serialization checks this id when reading instances back, so changing it makes earlier
     * serialized House objects fail to load.
     */
    private static final long  serialVersionUID = 7893245616998156174L;

    /**
     * Primitive, like houseType, so an unset id reads as 0, while the Integer fields below read as
     * null.
     */
    private int                id;
    private int                houseType;
    private Integer            houseCategory; //房源分类
    private Integer            cityId;
    private Integer            agentId;
    private String             title;
    private String             description;
    private Integer            coverPhotoId;
    private Integer            coverPhotoEstateId; //图片所属小区Id，冗余封面图片所属小区ID
    private Integer            auditStatus;
    private Integer            houseStatus;
    private Integer            photoRejectNotifyFlag;
    private String             recordCode;
    private Integer            facility;
    /**
     * Never returned as stored: getHouseLabel rebuilds it from labelSet and writes the result here
     * before returning.
     */
    private String             houseLabel;
    private String             labelWord;
    private Double             score;
    /**
     * A TreeSet keeps labels unique and in natural string order, which fixes the order of the
     * rebuilt label string; it starts empty, so getHouseLabel returns null until labels are added.
     */
    private Set<String>        labelSet        = new TreeSet<String>();
    private Integer            photoCount;
    private Integer            layoutPhotoCount;
    private Integer            indoorPhotoCount;
    private Integer            outdoorPhotoCount;
    private Integer            decoration;
    private Integer            basicInfoAuditStatus;
    private Integer            falseHouseReportStatus;
    private Date               appealExpiredTime;

    private String             estateName;
    private Integer            estateId;
    private Integer            distId;
    private Integer            blockId;
    private Float              price;
    private Float              area;
    private Integer            floor;
    private Integer            totalFloor;
    private Integer            beds;
    private Integer            livings;
    private Integer            baths;
    private Integer            builtYear;
    private Integer            towards;
    private String             agentName;
    private String             agentMobile;
    private Integer            companyId;
    private String             companyName;
    private Integer            storeId;
    private String             storeName;

    private String             ip;
    /**
     * Derived text such as 3室2厅1卫, rewritten by setBeds, setLivings and setBaths; setFlats can set
     * it directly until the next of those calls.
     */
    private String             flats;
    private Integer            refreshCount;
    private Integer            oldHouseStatus;

    private Integer            sourceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public Integer getHouseCategory() {
        return houseCategory;
    }

    public void setHouseCategory(Integer houseCategory) {
        this.houseCategory = houseCategory;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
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

    public Integer getCoverPhotoId() {
        return coverPhotoId;
    }

    public void setCoverPhotoId(Integer coverPhotoId) {
        this.coverPhotoId = coverPhotoId;
    }

    public Integer getCoverPhotoEstateId() {
        return coverPhotoEstateId;
    }

    public void setCoverPhotoEstateId(Integer coverPhotoEstateId) {
        this.coverPhotoEstateId = coverPhotoEstateId;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(Integer houseStatus) {
        this.houseStatus = houseStatus;
    }

    public Integer getPhotoRejectNotifyFlag() {
        return photoRejectNotifyFlag;
    }

    public void setPhotoRejectNotifyFlag(Integer photoRejectNotifyFlag) {
        this.photoRejectNotifyFlag = photoRejectNotifyFlag;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public Integer getFacility() {
        return facility;
    }

    public void setFacility(Integer facility) {
        this.facility = facility;
    }

    public String getHouseLabel() {
        // CollectionUtils.isEmpty is true for both a null and an empty set, so either case skips
        // the rebuild and falls through to null.
        if (!CollectionUtils.isEmpty(labelSet)) {
            Iterator<String> i = labelSet.iterator();
            StringBuilder sb = new StringBuilder();
            // The leading comma plus one after each label wraps every label in commas, so labels b
            // and a give ",a,b," in sorted order.
            sb.append(',');
            while (i.hasNext()) {
                String label = i.next();
                sb.append(label);
                sb.append(",");
            }
            houseLabel = sb.toString();
            return houseLabel;
        }
        // Null is returned even when setHouseLabel stored a non-null string, for example ",,"
        // which yields no labels.
        return null;
    }

    public void setHouseLabel(String houseLabels) {
        // A null argument skips parsing, so labelSet keeps its earlier labels and the next
        // getHouseLabel still rebuilds from them.
        if (houseLabels != null) {
            // The alternation matches a single comma first, so a doubled comma splits twice and
            // leaves an empty piece; String.split drops trailing empty pieces but keeps a leading
            // one, so ",b,,a" gives "", "b", "", "a".
            String[] labelList = houseLabels.split(",|,,");
            // A fresh set replaces the old one, so labels missing from the new string are dropped
            // and a set given earlier to setLabelSet is left untouched.
            labelSet = new TreeSet<String>();
            for (String label : labelList) {
                // Filters out the empty pieces from leading or doubled commas, so the example
                // above stores only a and b.
                if (label != null && !"".equals(label)) {
                    labelSet.add(label);
                }
            }
        }
        // The raw string is kept as given, but the next getHouseLabel call replaces it with the
        // normalized form, so "b,a" becomes ",a,b,".
        this.houseLabel = houseLabels;
    }

    public String getLabelWord() {
        return labelWord;
    }

    public void setLabelWord(String labelWords) {
        this.labelWord = labelWords;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * Returns the live set, so adding or removing labels through it changes what getHouseLabel
     * builds next.
     */
    public Set<String> getLabelSet() {
        return labelSet;
    }

    public Integer getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(Integer photoCount) {
        this.photoCount = photoCount;
    }

    public Integer getLayoutPhotoCount() {
        return layoutPhotoCount;
    }

    public void setLayoutPhotoCount(Integer layoutPhotoCount) {
        this.layoutPhotoCount = layoutPhotoCount;
    }

    public Integer getIndoorPhotoCount() {
        return indoorPhotoCount;
    }

    public void setIndoorPhotoCount(Integer indoorPhotoCount) {
        this.indoorPhotoCount = indoorPhotoCount;
    }

    public Integer getOutdoorPhotoCount() {
        return outdoorPhotoCount;
    }

    public void setOutdoorPhotoCount(Integer outdoorPhotoCount) {
        this.outdoorPhotoCount = outdoorPhotoCount;
    }

    public Integer getDecoration() {
        return decoration;
    }

    public void setDecoration(Integer decoration) {
        this.decoration = decoration;
    }

    public Integer getBasicInfoAuditStatus() {
        return basicInfoAuditStatus;
    }

    public void setBasicInfoAuditStatus(Integer basicInfoAuditStatus) {
        this.basicInfoAuditStatus = basicInfoAuditStatus;
    }

    public Integer getFalseHouseReportStatus() {
        return falseHouseReportStatus;
    }

    public void setFalseHouseReportStatus(Integer falseHouseReportStatus) {
        this.falseHouseReportStatus = falseHouseReportStatus;
    }

    public Date getAppealExpiredTime() {
        return appealExpiredTime;
    }

    public void setAppealExpiredTime(Date appealExpiredTime) {
        this.appealExpiredTime = appealExpiredTime;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public Integer getDistId() {
        return distId;
    }

    public void setDistId(Integer distId) {
        this.distId = distId;
    }

    public Integer getBlockId() {
        return blockId;
    }

    public void setBlockId(Integer blockId) {
        this.blockId = blockId;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getArea() {
        return area;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Integer getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        this.totalFloor = totalFloor;
    }

    public Integer getBeds() {
        return beds;
    }

    public void setBeds(Integer beds) {
        this.beds = beds;
        // Rebuilds flats from all three counts; a count not yet set prints as null, so setBeds(3)
        // alone gives 3室null厅null卫, and 3室2厅1卫 appears only after livings and baths are set too.
        flats = this.beds + "室" + livings + "厅" + baths + "卫";
    }

    public Integer getLivings() {
        return livings;
    }

    public void setLivings(Integer livings) {
        this.livings = livings;
        // Same rebuild as setBeds, using the new livings value with the current beds and baths.
        flats = beds + "室" + this.livings + "厅" + baths + "卫";
    }

    public Integer getBaths() {
        return baths;
    }

    public void setBaths(Integer baths) {
        this.baths = baths;
        // Same rebuild, using the new baths value; whichever of the three setters runs last leaves
        // flats in step with all three fields.
        flats = beds + "室" + livings + "厅" + this.baths + "卫";
    }

    public Integer getBuiltYear() {
        return builtYear;
    }

    public void setBuiltYear(Integer builtYear) {
        this.builtYear = builtYear;
    }

    public Integer getTowards() {
        return towards;
    }

    public void setTowards(Integer towards) {
        this.towards = towards;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    /**
     * Stores the caller's set itself rather than copying it; the rebuilt label string then follows
     * that set's iteration order, and null makes getHouseLabel return null.
     */
    public void setLabelSet(Set<String> labelSet) {
        this.labelSet = labelSet;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getFlats() {
        return flats;
    }

    /**
     * A value set here lasts only until the next setBeds, setLivings or setBaths call recomputes
     * flats.
     */
    public void setFlats(String flats) {
        this.flats = flats;
    }

    public Integer getRefreshCount() {
        return refreshCount;
    }

    public void setRefreshCount(Integer refreshCount) {
        this.refreshCount = refreshCount;
    }

    public Integer getOldHouseStatus() {
        return oldHouseStatus;
    }

    public void setOldHouseStatus(Integer oldHouseStatus) {
        this.oldHouseStatus = oldHouseStatus;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

}
