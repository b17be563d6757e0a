/*
 * Static store for the server-supplied ad configuration, kept as strings in one private
 * SharedPreferences file. sharedPreferences() opens the file and caches both the SharedPreferences
 * and an Editor in static fields. Every getter reads the first, and every setter writes through
 * the second and commits at once. Getters return an empty string for any key never written.
 */
package com.ValriVia.AppData.apidata;

import android.app.Activity;
import android.content.SharedPreferences;

public class PreferenceManager {

	/**
	 * Null until sharedPreferences() runs; every getter dereferences it, so that call must come
	 * first.
	 */
	public static SharedPreferences _sharedPreferences;

	/**
	 * One Editor reused by all setters. Each setter commits right away, so every value is
	 * persisted synchronously on the calling thread before the next setter runs.
	 */
	static SharedPreferences.Editor edit;

	private Activity activity;

	public PreferenceManager(Activity activity) {

		this.activity = activity;

	}

	/**
	 * Opens the file with mode 0, which is Context.MODE_PRIVATE, and stores a fresh Editor in edit
	 * on each call; every setter below needs that Editor.
	 */
	public static SharedPreferences sharedPreferences() {
		_sharedPreferences = AppController.getInstance().getSharedPreferences(
				"SHCricketscore", 0);

		edit = _sharedPreferences.edit();

		return _sharedPreferences;
	}


	public static String getAppid() {
		return _sharedPreferences.getString("Appid", "");
	}

	/**
	 * Written from the JSON key id by the splash screen callback.
	 */
	public static void setAppid(String pAppId) {
		edit.putString("Appid", pAppId);
		// commit() writes to disk before it returns; its boolean success result isn't checked
		// here.
		edit.commit();
	}


	public static String getAppname() {
		return _sharedPreferences.getString("Appname", "");
	}

	public static void setAppname(String pAppname) {
		edit.putString("Appname", pAppname);
		edit.commit();
	}
	

	public static String getAppicon() {
		return _sharedPreferences.getString("Appicon", "");
	}

	public static void setAppicon(String pAppicon) {
		edit.putString("Appicon", pAppicon);
		edit.commit();
	}


	public static String getAppurl() {
		return _sharedPreferences.getString("Appurl", "");
	}

	public static void setAppurl(String pAppurl) {
		edit.putString("Appurl", pAppurl);
		edit.commit();
	}

	/**
	 * Compared by exact string equality with the installed versionName on the splash screen.
	 */
	public static String getAppversion() {
		return _sharedPreferences.getString("Appversion", "");
	}

	public static void setAppversion(String pAppversion) {
		edit.putString("Appversion", pAppversion);
		edit.commit();
	}

	/**
	 * Holds the JSON key newurl; the value "1" selects the first of two destination activities.
	 */
	public static String getAppnewurl() {
		return _sharedPreferences.getString("Appnewurl", "");
	}

	public static void setAppnewurl(String pAppnewurl) {
		edit.putString("Appnewurl", pAppnewurl);
		edit.commit();
	}


	/**
	 * Holds the raw adcounter string; nothing here converts it to a number.
	 */
	public static String getAdCounter() {
		return _sharedPreferences.getString("AdCounter", "");
	}

	public static void setAdCounter(String pAdCounter) {
		edit.putString("AdCounter", pAdCounter);
		edit.commit();
	}



	/**
	 * Holds isfacebookon as received, with no conversion to a boolean.
	 */
	public static String getIsfacebook() {
		return _sharedPreferences.getString("Isfacebook", "");
	}

	public static void setIsfacebook(String pIsfacebook) {
		edit.putString("Isfacebook", pIsfacebook);
		edit.commit();
	}

	public static String getFbappid() {
		return _sharedPreferences.getString("Fbappid", "");
	}

	public static void setFbappid(String pFbappid) {
		edit.putString("Fbappid", pFbappid);
		edit.commit();
	}


	public static String getFbbannerid() {
		return _sharedPreferences.getString("Fbbannerid", "");
	}

	public static void setFbbannerid(String pFbbannerid) {
		edit.putString("Fbbannerid", pFbbannerid);
		edit.commit();
	}

	public static String getFbinterid() {
		return _sharedPreferences.getString("Fbinterid", "");
	}

	/**
	 * Filled from the JSON key fbintertialid.
	 */
	public static void setFbinterid(String pFbinterid) {
		edit.putString("Fbinterid", pFbinterid);
		edit.commit();
	}

	public static String getFbnativeid() {
		return _sharedPreferences.getString("Fbnativeid", "");
	}

	public static void setFbnativeid(String pFbnativeid) {
		edit.putString("Fbnativeid", pFbnativeid);
		edit.commit();
	}




	/**
	 * Filled from isgooglepartneron.
	 */
	public static String getIsGPartner() {
		return _sharedPreferences.getString("IsGPartner", "");
	}

	public static void setIsGPartner(String pIsGPartner) {
		edit.putString("IsGPartner", pIsGPartner);
		edit.commit();
	}



	public static String getGPartnerAppId() {
		return _sharedPreferences.getString("GPartnerAppId", "");
	}

	/**
	 * Filled from googlepartnerid; unlike the other setters, it returns the value it stored.
	 */
	public static String setGPartnerAppId(String pGPartnerAppId) {
		edit.putString("GPartnerAppId", pGPartnerAppId);
		edit.commit();
		return pGPartnerAppId;
	}

	public static String getGPartnerBannerId() {
		return _sharedPreferences.getString("GPartnerBannerId", "");
	}

	public static void setGPartnerBannerId(String pGPartnerBannerId) {
		edit.putString("GPartnerBannerId", pGPartnerBannerId);
		edit.commit();
	}

	public static String getGPartnerInterId() {
		return _sharedPreferences.getString("GPartnerInterId", "");
	}

	public static void setGPartnerInterId(String pGPartnerInterId) {
		edit.putString("GPartnerInterId", pGPartnerInterId);
		edit.commit();
	}

	public static String getGPartnerNativeId() {
		return _sharedPreferences.getString("GPartnerNativeId", "");
	}

	public static void setGPartnerNativeId(String pGPartnerNativeId) {
		edit.putString("GPartnerNativeId", pGPartnerNativeId);
		edit.commit();
	}


	public static String getGPartnerAppOpenId() {
		return _sharedPreferences.getString("GPartnerAppOpenId", "");
	}

	/**
	 * Filled from googleappopen.
	 */
	public static void setGPartnerAppOpenId(String pGPartnerAppOpenId) {
		edit.putString("GPartnerAppOpenId", pGPartnerAppOpenId);
		edit.commit();
	}


	public static String getGPartnerRewardId() {
		return _sharedPreferences.getString("GPartnerRewardId", "");
	}

	/**
	 * Filled from googlerewarded.
	 */
	public static void setGPartnerRewardId(String pGPartnerRewardId) {
		edit.putString("GPartnerRewardId", pGPartnerRewardId);
		edit.commit();
	}



	public static String getIsAdmob() {
		return _sharedPreferences.getString("IsAdmob", "");
	}

	/**
	 * Filled from isadmobon.
	 */
	public static void setIsAdmob(String pIsAdmob) {
		edit.putString("IsAdmob", pIsAdmob);
		edit.commit();
	}


	public static String getAdmobAppid() {
		return _sharedPreferences.getString("AdmobAppid", "");
	}

	public static void setAdmobAppid(String pAdmobAppid) {
		edit.putString("AdmobAppid", pAdmobAppid);
		edit.commit();
	}




	public static String getAdmobbannerid() {
		return _sharedPreferences.getString("Admobbannerid", "");
	}

	public static void setAdmobbannerid(String pAdmobbannerid) {
		edit.putString("Admobbannerid", pAdmobbannerid);
		edit.commit();
	}


	public static String getAdmobinterid() {
		return _sharedPreferences.getString("Admobinterid", "");
	}

	/**
	 * Filled from admobintertialid.
	 */
	public static void setAdmobinterid(String pAdmobinterid) {
		edit.putString("Admobinterid", pAdmobinterid);
		edit.commit();
	}


	public static String getAdmobnativeid() {
		return _sharedPreferences.getString("Admobnativeid", "");
	}

	public static void setAdmobnativeid(String pAdmobnativeid) {
		edit.putString("Admobnativeid", pAdmobnativeid);
		edit.commit();
	}

	public static String getAdmobappopenid() {
		return _sharedPreferences.getString("Admobappopenid", "");
	}

	/**
	 * Filled from admobappopen.
	 */
	public static void setAdmobappopenid(String pAdmobappopenid) {
		edit.putString("Admobappopenid", pAdmobappopenid);
		edit.commit();
	}


	public static String getAdmobrewardedid() {
		return _sharedPreferences.getString("Admobrewardedid", "");
	}

	/**
	 * Filled from admobrewarded.
	 */
	public static void setAdmobrewardedid(String pAdmobrewardedid) {
		edit.putString("Admobrewardedid", pAdmobrewardedid);
		edit.commit();
	}



	public static String getQurekalink1() {
		return _sharedPreferences.getString("Qurekalink1", "");
	}

	/**
	 * Filled from qurekalink1; setQurekalink2 below takes qurekalink2. Both getters return an
	 * empty string until the splash callback has stored a value.
	 */
	public static void setQurekalink1(String pQurekalink1) {
		edit.putString("Qurekalink1", pQurekalink1);
		edit.commit();
	}


	public static String getQurekalink2() {
		return _sharedPreferences.getString("Qurekalink2", "");
	}

	public static void setQurekalink2(String pQurekalink2) {
		edit.putString("Qurekalink2", pQurekalink2);
		edit.commit();
	}

}
