/*
 * Tells whether a reflected method is named hashCode, toString or equals; its parameter types and
 * declaring class are not checked.
 */
package io.github.garvator.kotonoha.translator;

import java.lang.reflect.Method;

import org.jspecify.annotations.NullMarked;

@NullMarked
final class ObjectMethodChecker {

  private ObjectMethodChecker() {
  }

  static boolean isObjectMethod(final Method method) {
    final String name = method.getName();
    return "hashCode".equals(name)
        || "toString".equals(name)
        || "equals".equals(name);
  }
}
