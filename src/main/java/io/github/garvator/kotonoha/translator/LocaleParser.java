/*
 * Parses locale strings that may use underscores; for example, en_US becomes the tag en-US before
 * Locale.forLanguageTag.
 */
package io.github.garvator.kotonoha.translator;

import java.util.Locale;

import org.jspecify.annotations.NullMarked;

@NullMarked
final class LocaleParser {

  private LocaleParser() {
  }

  static Locale parseLocale(final String input) {
    return Locale.forLanguageTag(input.replaceAll("_", "-"));
  }
}
