/*
 * Declares one hook that receives a SelectTypeActivity to inject into.
 */
package com.evrevio.Activity;

public interface SelectTypeActivity_GeneratedInjector {
  void injectSelectTypeActivity(SelectTypeActivity selectTypeActivity);
}
