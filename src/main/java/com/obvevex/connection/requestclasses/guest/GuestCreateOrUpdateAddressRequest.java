/*
 * Guest address form with name, address, city and neighbourhood codes, district, zip, email, phone
 * and mobile numbers, and two consent flags. Some fields are public and some private, but every
 * field has a plain getter and setter, so the public ones can be set either way. Primitive fields
 * are never null: cityCode and neighbourhoodId read 0, and the two flags read false until they are
 * set.
 */
package com.obvevex.connection.requestclasses.guest;

public class GuestCreateOrUpdateAddressRequest
{
    public String address;
    public int cityCode;
    private String district;
    private String email;
    /**
     * Mobile and landline numbers are each stored as two strings, a code and the number itself, so
     * callers must fill both halves.
     */
    private String mobileCode;
    private String mobileNumber;
    public String name;
    public int neighbourhoodId;
    private String phoneCode;
    private String phoneNumber;
    private boolean receiveNewsLetter;
    private boolean sendSMS;
    public String surname;
    public String zip;

    /**
     * Each getter and setter below only reads or writes its matching field, with no validation,
     * trimming or null checks.
     */
    public String getAddress() {
        return this.address;
    }

    public int getCityCode() {
        return this.cityCode;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobileCode() {
        return this.mobileCode;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getName() {
        return this.name;
    }

    public int getNeighbourhoodId() {
        return this.neighbourhoodId;
    }

    public String getPhoneCode() {
        return this.phoneCode;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getZip() {
        return this.zip;
    }

    /**
     * The boolean getters use the is- prefix, the JavaBeans form for primitive boolean properties.
     */
    public boolean isReceiveNewsLetter() {
        return this.receiveNewsLetter;
    }

    public boolean isSendSMS() {
        return this.sendSMS;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeighbourhoodId(int neighbourhoodId) {
        this.neighbourhoodId = neighbourhoodId;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReceiveNewsLetter(boolean receiveNewsLetter) {
        this.receiveNewsLetter = receiveNewsLetter;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
