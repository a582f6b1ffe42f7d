package com.lorridor.bean;

import java.io.Serializable;

public class InvitationShareImage implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

}
