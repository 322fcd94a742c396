package io.github.garvator.kotonoha.translator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// A translation of an interface method in one locale
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Repeatable(Message.List.class)
public @interface Message {

  /// @return the locale, as `en_US` or `en-US`
  String locale();

  /// @return the translation text
  String value();

  /// The container of repeated [Message] annotations
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  @interface List {

    /// @return the messages
    Message[] value();
  }
}
