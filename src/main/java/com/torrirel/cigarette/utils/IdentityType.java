package com.torrirel.cigarette.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation that declares no elements, only integer identity type codes; 7 and 8
 * are not assigned, and the admin code is 999.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IdentityType{
    int TYPE_DLS_KGY = 1;
    int TYPE_YWY = 2;
    int TYPE_DLS = 3;
    int TYPE_LSS = 4;
    int TYPE_ZMD = 5;
    int TYPE_PT_KGY = 6;
    int TYPE_LSD = 9;
    int TYPE_LSD_YWY = 10;
    int TYPE_ZMD_YWY = 11;
    int TYPE_DTY = 12;
    int TYPE_QDS_ONE_LEVEL = 13;
    int TYPE_QDS_TWO_LEVEL = 14;

    int TYPE_ADMIN = 999;
}
