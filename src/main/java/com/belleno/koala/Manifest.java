/*
 * Holds the app's custom permission name as a constant that code can reference.
 */
package com.belleno.koala;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.koala.mogzh.gcm.permission.C2D_MESSAGE";
  }
}
