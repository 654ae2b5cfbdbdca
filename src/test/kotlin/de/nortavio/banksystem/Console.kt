package de.nortavio.banksystem

import standin.ConsoleServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.io.StringReader

const val PREFIX = "§aMoney §8●"

/** Starts the stand-in server in dir, plays the console lines on it and returns what it printed. */
fun serve(dir: File, vararg lines: String): List<String> {
    val printed = ByteArrayOutputStream()
    ConsoleServer.run(dir, BufferedReader(StringReader(lines.joinToString("\n"))), PrintStream(printed, true, Charsets.UTF_8))
    return printed.toString(Charsets.UTF_8).lines().filter { it.isNotEmpty() }
}

fun configText(dir: File) = File(dir, "plugins/BankSystem/config.yml").readText()
