/*
 * Plain holder for one place record, filled field by field through setters; only id, name,
 * city_character and the hot flag can be read back.
 */
package com.norvivik.discount.interlinkage.model;

/**
 * One row of citys_table: a province, city or district.
 */
public class City {
    private int id;
    private String name;
    /**
     * Written only through setParentId and never read back here, like levelNum, orderNum, is_host
     * and is_last_level.
     */
    private int parentId;
    private int levelNum;
    private int orderNum;
    private int is_host;
    private int is_last_level;
    private String city_character;
    /**
     * Separate from is_host: set only through setIsHot and read through isHot.
     */
    private boolean isHot;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setIs_host(int is_host) {
        this.is_host = is_host;
    }

    public void setIs_last_level(int is_last_level) {
        this.is_last_level = is_last_level;
    }

    public String getCity_character() {
        return city_character;
    }

    public void setCity_character(String city_character) {
        this.city_character = city_character;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }
}
