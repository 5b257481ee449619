/*
 * Declares rent and resale house operations in matching sets: publish and update take web forms
 * and return a String, delete takes an operator string and returns a boolean, get returns the
 * domain house, refresh returns a String, and a second update takes the domain object instead of
 * the form.
 */
package com.zalsavel.biz.service.house;

import com.zalsavel.biz.domain.house.RentHouse;
import com.zalsavel.biz.domain.house.ResaleHouse;
import com.zalsavel.biz.domain.house.webform.RentHouseWebForm;
import com.zalsavel.biz.domain.house.webform.ResaleHouseWebForm;

public interface IHouseService {

    /*
	* 租房
	* */
    public String publishRent(RentHouseWebForm rentHouse);

    public String updateRent(RentHouseWebForm rentHouse);

    public boolean deleteRent(int houseId, String operator);

    public RentHouse getRent(int houseId);

    public boolean updateRentDirectlyInDB(RentHouse house);

    /**
     * 刷新租赁房子
     * @param houseId
     * @return
     */
    public String refreshRent(int houseId);

    public String publishResale(ResaleHouseWebForm resaleHouse);

    public String updateResale(ResaleHouseWebForm resaleHouse);

    public boolean deleteResale(int houseId, String operator);

    public ResaleHouse getResale(int houseId);

    /**
     * 刷新二手房
     * @param houseId
     * @return
     */
    public String refreshResale(int houseId);

    public boolean updateResaleDirectlyInDB(ResaleHouse house);

}
