package com.zalvidor.shentu.aftst;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
