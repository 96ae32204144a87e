/*
 * Carries the profile fields of a social sign-in, filled one at a time through setters; only name
 * and email have getters, so uuid, image and authType are written here but cannot be read back
 * through this class.
 */
package com.melvodor.vo;

import android.net.Uri;

/**
 * Profile data received from a social sign-in (Facebook or Google).
 */
public class SocialData {

    private String name;
    private String uuid;
    private String email;
    private Uri image;
    private String authType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }
}
