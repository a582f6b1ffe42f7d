package com.lorridor.network.bean;

import java.io.Serializable;

/**
 * Body of the send-captcha requests (660, 525, 568). The screens read only the success flag and
 * message the network callback passes, so the body carries no fields of its own.
 */
public class GetCaptchaResp implements Serializable {
}
