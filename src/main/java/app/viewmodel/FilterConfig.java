/*
 * Pairs a set of class names with a view-model creator, storing both references as passed without
 * copying.
 */
package app.viewmodel;

import creator.ViewModelCreator;

import implementation.ViewModelCreatorImpl;

import java.util.Set;

public final class FilterConfig {
   public final Set<String> classNames;
   public final ViewModelCreator loader;

   public FilterConfig(Set classNames, ViewModelCreatorImpl loader) {
      this.classNames = classNames;
      this.loader = loader;
   }
}
