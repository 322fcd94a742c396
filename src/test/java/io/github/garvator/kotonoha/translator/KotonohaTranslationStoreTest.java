/*
 * Tests both store factories. The first test registers an annotated interface into a MessageFormat
 * store, then checks per-locale formatting, fallback to the default locale and unregistering. The
 * second renders a MiniMessage store with a custom tag through the global translator. The last
 * checks that registerInterface rejects classes and methods without a key.
 */
package io.github.garvator.kotonoha.translator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.Tag;
import net.kyori.adventure.text.minimessage.tag.resolver.TagResolver;
import net.kyori.adventure.translation.GlobalTranslator;

import org.junit.jupiter.api.Test;

class KotonohaTranslationStoreTest {

  private static final Key NAME = Key.key("kotonoha", "test");

  /**
   * The two locales use the underscore and hyphen spellings. The toString redeclaration without a
   * key checks that such methods are skipped.
   */
  interface Apples {
    @TranslationKey("apples")
    @Message(locale = "de_DE", value = "{0,number} Äpfel")
    @Message(locale = "en-US", value = "{0,number} apples")
    void apples();

    @Override
    String toString();
  }

  interface Untitled {
    void untitled();
  }

  @Test
  void messageFormatStoreRegistersInterfaceInEachLocale() {
    final KotonohaTranslationStore<?> store = KotonohaTranslationStore.messageFormat(NAME);
    store.registerInterface(Apples.class);
    // With the number style, 1234.5 becomes "1.234,5" for Germany (dot grouping, comma decimal)
    // and "1,234.5" for the US.
    final Object[] count = {1234.5};
    assertEquals("1.234,5 Äpfel", store.translate("apples", Locale.GERMANY).format(count));
    assertEquals("1,234.5 apples", store.translate("apples", Locale.US).format(count));
    store.defaultLocale(Locale.GERMANY);
    // Japan has no entry, so once Germany is the default locale the German text is returned.
    assertEquals("1.234,5 Äpfel", store.translate("apples", Locale.JAPAN).format(count));
    store.unregister("apples");
    // Unregistering by key alone removes the entry in every locale, so contains without a locale
    // is false.
    assertFalse(store.contains("apples"));
  }

  @Test
  void miniMessageStoreRendersWithTheGivenInstance() {
    final MiniMessage miniMessage = MiniMessage.builder()
        .tags(TagResolver.resolver("em", Tag.styling(NamedTextColor.RED)))
        .build();
    final KotonohaTranslationStore<String> store = KotonohaTranslationStore.miniMessage(NAME, miniMessage);
    // <arg:0> is filled with the component's first argument, "Bob". <em> resolves only through
    // this instance's custom tag, so the expected value is built with the same instance.
    store.register("greeting", Locale.US, "<em>Hi <arg:0>");
    // Adding the store as a source lets GlobalTranslator.render look up "greeting" in it.
    GlobalTranslator.translator().addSource(store);
    assertEquals(miniMessage.deserialize("<em>Hi Bob"),
        GlobalTranslator.render(Component.translatable("greeting", Component.text("Bob")), Locale.US));
  }

  @Test
  void registerInterfaceRejectsClassesAndUnkeyedMethods() {
    final KotonohaTranslationStore<String> store = KotonohaTranslationStore.miniMessage(NAME);
    // String is a class and Untitled has an unkeyed method, so both calls throw. The final call
    // shows that Apples registers without error.
    assertThrows(IllegalStateException.class, () -> store.registerInterface(String.class));
    assertThrows(IllegalStateException.class, () -> store.registerInterface(Untitled.class));
    store.registerInterface(Apples.class);
  }
}
