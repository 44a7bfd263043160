/*
 * The full profile of one board member, held as Strings on top of the inherited resCode and
 * resDesc; the class only stores values, with no parsing, defaults or checks.
 */
package com.garrizo.companyname.beenvo;

/**
 * 场景：获取董事会成员信息接口
 */
public class HuoqudongshiVo extends BaseVo {
	private String name;
	private String sex;
	private String nationality;
	/**
	 * nation is a separate field from nationality, with its own getter and setter.
	 */
	private String nation;
	private String icCardType;
	/**
	 * icCardCode belongs with icCardType; nothing here checks that the code fits the type.
	 */
	private String icCardCode;
	/**
	 * position is also a field of DongshiVo, but the two classes are unrelated types and are not
	 * converted into each other here.
	 */
	private String position;
	/**
	 * generateMode and positionTerm are free strings whose allowed values are not listed in this
	 * class.
	 */
	private String generateMode;
	private String positionTerm;
	private String phone;
	private String diploma;
	private String politicalStatus;
	/**
	 * birthDate is a String with no enforced format.
	 */
	private String birthDate;
	private String address;
	/**
	 * addressDetail is stored apart from address, and neither setter touches the other.
	 */
	private String addressDetail;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getIcCardType() {
		return icCardType;
	}

	public void setIcCardType(String icCardType) {
		this.icCardType = icCardType;
	}

	public String getIcCardCode() {
		return icCardCode;
	}

	public void setIcCardCode(String icCardCode) {
		this.icCardCode = icCardCode;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getGenerateMode() {
		return generateMode;
	}

	public void setGenerateMode(String generateMode) {
		this.generateMode = generateMode;
	}

	public String getPositionTerm() {
		return positionTerm;
	}

	public void setPositionTerm(String positionTerm) {
		this.positionTerm = positionTerm;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDiploma() {
		return diploma;
	}

	public void setDiploma(String diploma) {
		this.diploma = diploma;
	}

	public String getPoliticalStatus() {
		return politicalStatus;
	}

	public void setPoliticalStatus(String politicalStatus) {
		this.politicalStatus = politicalStatus;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}
}
