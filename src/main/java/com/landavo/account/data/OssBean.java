/*
 * Carries object storage access details along with a result code: a key id, a key secret, a
 * security token, an endpoint, a bucket name and a base URL. Every field is private behind a
 * getter and setter pair with no checks, so a field that is never set stays null, or 0 for code.
 */
package com.landavo.account.data;

public class OssBean {

    private String accessKeyId;
    /**
     * The secret and the token are plain strings held in memory for as long as this object is
     * reachable.
     */
    private String accessKeySecret;
    /**
     * baseUrl and endpoint are separate fields; nothing here derives one from the other or checks
     * that they match.
     */
    private String baseUrl;
    private String bucketName;
    private int code;
    private String endpoint;
    private String resMsg;
    private String securityToken;


    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
