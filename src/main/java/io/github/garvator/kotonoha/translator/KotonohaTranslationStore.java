package io.github.garvator.kotonoha.translator;

import java.text.MessageFormat;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.translation.TranslationStore;

import org.jspecify.annotations.NullMarked;

/// The store to register translation-aware object
@NullMarked
public sealed interface KotonohaTranslationStore<T> extends TranslationStore.StringBased<T>
    permits KotonohaForwardingTranslationStore {

  /// Creates new translation store backed by [java.text.MessageFormat].
  ///
  /// @param name the `[namespace]:[value]` key
  /// @return a new `MessageFormat` translation store
  static KotonohaTranslationStore<MessageFormat> messageFormat(final Key name) {
    // Each call returns a new store, so translations registered in one are not seen by another.
    return new KotonohaMessageFormatTranslationStore(name);
  }

  /// Creates new translation store backed by [net.kyori.adventure.text.minimessage.translation.MiniMessageTranslationStore].
  ///
  /// @param name        the `[namespace]:[value]` key
  /// @param miniMessage the miniMessage instance
  /// @return a new `MiniMessage` translation store
  static KotonohaTranslationStore<String> miniMessage(final Key name, final MiniMessage miniMessage) {
    // The given MiniMessage instance goes to the wrapped store, so custom tags or resolvers take
    // effect there.
    return new KotonohaMiniMessageTranslationStore(name, miniMessage);
  }

  /// Creates new translation store backed by [net.kyori.adventure.text.minimessage.translation.MiniMessageTranslationStore].
  ///
  /// @param name        the `[namespace]:[value]` key
  /// @return a new `MiniMessage` translation store
  static KotonohaTranslationStore<String> miniMessage(final Key name) {
    // Uses the default instance from MiniMessage.miniMessage().
    return new KotonohaMiniMessageTranslationStore(name, MiniMessage.miniMessage());
  }

  /// Registers translations via the provided interface type class.
  ///
  /// @param type the interface type to register
  void registerInterface(final Class<?> type) throws IllegalStateException;
}
