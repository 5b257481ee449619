/*
 * Extends the base listing with four extra Integer values stored as plain properties; it adds no
 * logic, so label parsing and the flats text both come from the base class.
 */
package com.zalsavel.biz.domain.house;

public class RentHouse extends House {

    /**
     * Its own serialization id, separate from the base class's.
     */
    private static final long serialVersionUID = -3306397807912216480L;

    private Integer           equipment;
    private Integer           depositMonth;
    private Integer           payMonth;
    private Integer           shareType;

    public Integer getEquipment() {
        return equipment;
    }

    public void setEquipment(Integer equipment) {
        this.equipment = equipment;
    }

    public Integer getDepositMonth() {
        return depositMonth;
    }

    public void setDepositMonth(Integer depositMonth) {
        this.depositMonth = depositMonth;
    }

    public Integer getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(Integer payMonth) {
        this.payMonth = payMonth;
    }

    public Integer getShareType() {
        return shareType;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

}
