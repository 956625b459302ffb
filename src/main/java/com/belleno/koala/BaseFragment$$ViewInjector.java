package com.belleno.koala;

import butterknife.ButterKnife;

/**
 * BaseFragment binds no views; the screens' injectors call this first all the same.
 */
public class BaseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belleno.koala.BaseFragment target, Object source) {
  }

  public static void reset(com.belleno.koala.BaseFragment target) {
  }
}
