package com.gmail.srthex7.framework.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking CommandArgs as the handler of a command. A dotted name such as "imc.list" is
 * the subcommand "list" of /imc.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
 String name();
 
 String[] aliases() default {};
 
 String description() default "";
 
 String usage() default "";
 
 /**
  * Checked before the call; empty means anyone may use the command.
  */
 String permission() default "";
}
