package com.selvivex.hagelapp;

public class BR {
  public static final int _all = 0;

  public static final int api = 1;

  public static final int badgeCount = 2;

  public static final int contact = 3;

  public static final int onCallClick = 4;

  public static final int onLoginClick = 5;

  public static final int onMailClick = 6;

  public static final int onMobileCallClick = 7;

  public static final int onMyHvItemClick = 8;

  public static final int startIcon = 9;

  public static final int title = 10;

  public static final int vm = 11;
}
