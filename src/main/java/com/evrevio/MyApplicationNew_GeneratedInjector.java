/*
 * Declares the injection method for MyApplicationNew, which SingletonC implements.
 */
package com.evrevio;

public interface MyApplicationNew_GeneratedInjector {
  void injectMyApplicationNew(MyApplicationNew myApplicationNew);
}
