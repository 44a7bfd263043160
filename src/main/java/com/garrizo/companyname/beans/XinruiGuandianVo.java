/*
 * Declares an empty class with no fields and no BaseVo parent.
 */
package com.garrizo.companyname.beans;

public class XinruiGuandianVo  {
}
