/*
 * Implements a translation store by handing every standard store call to a wrapped string-based
 * Adventure store. It adds registerInterface, which reads translation keys and per-locale texts
 * from annotations on an interface's methods. Subclasses supply parse, which turns each annotation
 * text into the value type the wrapped store holds. registerInterface calls parse once per Message
 * annotation and then registers the result. The only field here is the wrapped store, so
 * registrations, lookups and default-locale changes all live there.
 */
package io.github.garvator.kotonoha.translator;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.function.Function;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TranslatableComponent;
import net.kyori.adventure.translation.TranslationStore;
import net.kyori.adventure.util.TriState;

import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

/// The translation store forwarding every call to a wrapped store
@NullMarked
abstract sealed class KotonohaForwardingTranslationStore<T> implements KotonohaTranslationStore<T>
    permits KotonohaMessageFormatTranslationStore, KotonohaMiniMessageTranslationStore {

  /**
   * Every registration made through this class ends up here, including registrations read from
   * annotations.
   */
  private final TranslationStore.StringBased<T> store;

  /// Constructor
  ///
  /// @param store the wrapped store
  KotonohaForwardingTranslationStore(final TranslationStore.StringBased<T> store) {
    this.store = store;
  }

  /// Parses a translation text of the given locale into the value to register.
  abstract T parse(final String string, final Locale locale);

  @Override
  public void registerInterface(final Class<?> type) throws IllegalStateException {
    // A class is rejected before any method is read, so nothing is registered from it.
    if (!type.isInterface()) {
      throw new IllegalStateException(type.getName() + " is not an interface");
    }
    for (final Method method : type.getMethods()) {
      // Skipped methods need no @TranslationKey; the test's Apples interface redeclares toString
      // without one and still registers.
      if (ObjectMethodChecker.isObjectMethod(method)) {
        continue;
      }
      final TranslationKey key = method.getAnnotation(TranslationKey.class);
      // Throwing here does not undo earlier work: methods already visited in getMethods order stay
      // registered in the store.
      if (key == null) {
        throw new IllegalStateException(method + " has no @TranslationKey");
      }
      // getAnnotationsByType unwraps the Message.List container, so one or several @Message
      // annotations both work. A keyed method with none registers nothing.
      for (final Message message : method.getAnnotationsByType(Message.class)) {
        final Locale locale = LocaleParser.parseLocale(message.locale());
        // Each text is parsed with its own locale and registered under the shared key, so one key
        // gains one entry per annotation.
        this.store.register(key.value(), locale, this.parse(message.value(), locale));
      }
    }
  }

  @Override
  public Key name() {
    return this.store.name();
  }

  @Override
  public TriState hasAnyTranslations() {
    return this.store.hasAnyTranslations();
  }

  @Override
  public boolean contains(final String key) {
    return this.store.contains(key);
  }

  @Override
  public boolean contains(final String key, final Locale locale) {
    return this.store.contains(key, locale);
  }

  @Override
  public boolean canTranslate(final String key, final Locale locale) {
    return this.store.canTranslate(key, locale);
  }

  @Override
  public void defaultLocale(final Locale locale) {
    this.store.defaultLocale(locale);
  }

  @Override
  public void register(final String key, final Locale locale, final T translation) {
    this.store.register(key, locale, translation);
  }

  @Override
  public void registerAll(final Locale locale, final Map<String, T> translations) {
    this.store.registerAll(locale, translations);
  }

  @Override
  public void registerAll(final Locale locale, final Set<String> keys, final Function<String, T> function) {
    this.store.registerAll(locale, keys, function);
  }

  @Override
  public void registerAll(final Locale locale, final Path path, final boolean escapeSingleQuotes) {
    this.store.registerAll(locale, path, escapeSingleQuotes);
  }

  @Override
  public void registerAll(final Locale locale, final ResourceBundle bundle, final boolean escapeSingleQuotes) {
    this.store.registerAll(locale, bundle, escapeSingleQuotes);
  }

  @Override
  public void unregister(final String key) {
    this.store.unregister(key);
  }

  @Override
  public @Nullable MessageFormat translate(final String key, final Locale locale) {
    return this.store.translate(key, locale);
  }

  @Override
  public @Nullable Component translate(final TranslatableComponent component, final Locale locale) {
    return this.store.translate(component, locale);
  }
}
