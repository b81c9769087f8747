/*
 * A plain holder that AccountUtil saves as JSON and AccountCache reads whenever the account
 * changes. Only the profile fields have setters; id, account and token can only be read, so they
 * change only when a new object is parsed. isSign has a setter and no getter.
 */
package com.norvivik.doyao.i.model;

import java.io.Serializable;

/**
 * The logged-in user as the server returns it on login and register. account is the user number
 * (dyId) used as the account id everywhere; token goes out as access_token. Sex: 1 male, 2 female.
 */
public class Account implements Serializable {

    /**
     * Server record id; account observers receive account, not this value.
     */
    private int id;
    private String account;
    /**
     * Passed to account observers as the session id on every change of the cached account.
     */
    private String token;
    private String nickName;
    private String signature;
    private int sex;
    /**
     * Can be replaced locally through setScore without a new login response.
     */
    private int score;
    private String imagePath;
    private String phone;
    private String email;
    /**
     * Each of these flags reads false when the JSON leaves it out, because that is the Java
     * default for boolean.
     */
    private boolean isShare;
    private boolean isCollect;
    private boolean hasShareByDiscount;
    /**
     * An int rather than a boolean; the values it takes are not interpreted anywhere here.
     */
    private int isSign;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isHasShareByDiscount() {
        return hasShareByDiscount;
    }

    public void setHasShareByDiscount(boolean hasShareByDiscount) {
        this.hasShareByDiscount = hasShareByDiscount;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }
}
