/*
 * Extends the base listing with two plain Integer properties and no logic of its own; everything
 * else, including label and flats handling, is inherited.
 */
package com.zalsavel.biz.domain.house;

public class ResaleHouse extends House {

    private static final long serialVersionUID = 4690831295512335174L;
    private Integer           lease;
    private Integer           property;

    public Integer getLease() {
        return lease;
    }

    public void setLease(Integer lease) {
        this.lease = lease;
    }

    public Integer getProperty() {
        return property;
    }

    public void setProperty(Integer property) {
        this.property = property;
    }

}
