/*
 * Response holding a code, a message and a banner object with one gameBanner string.
 */
package com.landavo.account.data;

public class Res_SplashBanner
{

    public NleeGameBannerListDTO nleeGameBannerList;
    public String resMsg;
    public int code;

    public static class NleeGameBannerListDTO
    {
        public String gameBanner;
    }
}
