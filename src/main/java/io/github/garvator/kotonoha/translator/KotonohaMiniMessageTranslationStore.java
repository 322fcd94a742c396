package io.github.garvator.kotonoha.translator;

import java.util.Locale;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.translation.MiniMessageTranslationStore;

import org.jspecify.annotations.NullMarked;

/// The miniMessage backed translation store
@NullMarked
final class KotonohaMiniMessageTranslationStore extends KotonohaForwardingTranslationStore<String> {

  /// Constructor
  ///
  /// @param name        the `[namespace]:[value]` key
  /// @param miniMessage the miniMessage instance
  KotonohaMiniMessageTranslationStore(final Key name, final MiniMessage miniMessage) {
    super(MiniMessageTranslationStore.create(name, miniMessage));
  }

  @Override
  String parse(final String input, final Locale locale) {
    // Input is stored unchanged and the locale is ignored; the wrapped MiniMessage store works
    // from the raw text.
    return input;
  }
}
