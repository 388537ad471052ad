/*
 * One row of the hotel detail list. The static type methods return the view type for head (0),
 * date (1), house (2), notice (3) and recommended hotels (4). An instance carries the data its row
 * needs through plain getters and setters. Every field starts null except notice, which starts as
 * an empty string.
 */
package com.sellenix.hotel.bean.entity;

import com.sellenix.hotel.bean.HomeHotelBean;
import com.sellenix.hotel.bean.HotelDetailBean;
import com.sellenix.hotel.bean.HotelDetailHouseBean;

import java.util.List;

/**
 * 酒店详情页的一行：0 头部，1 日期，2 房型，3 提示，4 推荐酒店。
 */
public class HotelDetailItem {
    /**
     * The only view type held in a named constant; noticeType returns it, while the other type
     * methods return literals.
     */
    public static final int NOTICE = 3;

    private HotelDetailBean hotelDetailBean;
    private List<String> searchData;
    private List<HotelDetailHouseBean> roomList;
    private String notice = "";
    private List<HomeHotelBean> hotelList;

    public static int headType() { return 0; }

    public static int dateType() { return 1; }

    public static int houseType() { return 2; }

    public static int noticeType() { return NOTICE; }

    public static int hotType() { return 4; }

    public HotelDetailBean getHotelDetailBean() { return hotelDetailBean; }

    public void setHotelDetailBean(HotelDetailBean hotelDetailBean) { this.hotelDetailBean = hotelDetailBean; }

    public List<String> getSearchData() { return searchData; }

    public void setSearchData(List<String> searchData) { this.searchData = searchData; }

    public List<HotelDetailHouseBean> getRoomList() { return roomList; }

    public void setRoomList(List<HotelDetailHouseBean> roomList) { this.roomList = roomList; }

    /** 提示文字：由 setRoomNote 写入 */
    public String getNotice() { return notice; }

    /**
     * The only method that writes notice, which getNotice reads back; passing null makes getNotice
     * return null.
     */
    public void setRoomNote(String roomNote) { this.notice = roomNote; }

    public List<HomeHotelBean> getHotelList() { return hotelList; }

    public void setHotelList(List<HomeHotelBean> hotelList) { this.hotelList = hotelList; }
}
