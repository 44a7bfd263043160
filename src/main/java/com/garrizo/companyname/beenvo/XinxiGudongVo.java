/*
 * Holds one shareholder row for an information detail as four plain strings, each with a getter
 * and setter.
 */
package com.garrizo.companyname.beenvo;

// 信息详情股东
public class XinxiGudongVo extends BaseVo {
  /**
   * The field names start with a capital letter, so each setter assigns without "this.". That
   * works only because the lowercase parameter name does not shadow the field.
   */
  private String Gudong;//股东
  private String Mingzi;//姓名
  private String Zhengjianhao;//证件号
  private String Jinqian;//金钱

    public String getGudong() {
        return Gudong;
    }

    public void setGudong(String gudong) {
        Gudong = gudong;
    }

    public String getMingzi() {
        return Mingzi;
    }

    public void setMingzi(String mingzi) {
        Mingzi = mingzi;
    }

    public String getZhengjianhao() {
        return Zhengjianhao;
    }

    public void setZhengjianhao(String zhengjianhao) {
        Zhengjianhao = zhengjianhao;
    }

    public String getJinqian() {
        return Jinqian;
    }

    public void setJinqian(String jinqian) {
        Jinqian = jinqian;
    }
}
