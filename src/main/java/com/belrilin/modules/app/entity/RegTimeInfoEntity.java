package com.belrilin.modules.app.entity;

import java.io.Serializable;

/**
 * Registration time info of the user's profile (part of API 642 4/user/getUserInfo), handed on to
 * the settings page.
 */
public class RegTimeInfoEntity implements Serializable {
}
