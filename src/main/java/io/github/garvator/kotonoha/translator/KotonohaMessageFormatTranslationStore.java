/*
 * Wraps Adventure's MessageFormat translation store, built from the given key and handed to the
 * parent, and parses raw strings into MessageFormat patterns.
 */
package io.github.garvator.kotonoha.translator;

import java.text.MessageFormat;
import java.util.Locale;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.translation.TranslationStore;

import org.jspecify.annotations.NullMarked;

/// The messageFormat backed translation store
@NullMarked
final class KotonohaMessageFormatTranslationStore extends KotonohaForwardingTranslationStore<MessageFormat> {

  /// Constructor
  ///
  /// @param name the `[namespace]:[value]` key
  KotonohaMessageFormatTranslationStore(final Key name) {
    super(TranslationStore.messageFormat(name));
  }

  @Override
  protected MessageFormat parse(final String string, final Locale locale) {
    // The locale decides how numbers and dates inside the pattern are formatted.
    return new MessageFormat(string, locale);
  }
}
