/*
 * Single-method source of a FilterConfig for code that needs one.
 */
package app.viewmodel;

public interface FilterConfigProvider {
   FilterConfig getConfig();
}
