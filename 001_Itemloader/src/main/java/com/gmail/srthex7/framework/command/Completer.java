package com.gmail.srthex7.framework.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking CommandArgs and returning a List of String as the tab completer of the
 * argument after its dotted name; "imc.load" completes the word after /imc load.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Completer {
 String name();
}
