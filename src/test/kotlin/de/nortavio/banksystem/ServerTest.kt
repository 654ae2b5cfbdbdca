/*
 * Checks that config.yml survives between serve runs in the same temporary directory: an empty run
 * already writes an empty location list, and money and cash machines set before stop are there on
 * the next start. A join creates an account with money 0 and keeps an existing balance.
 */
package de.nortavio.banksystem

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class ServerTest {

    @TempDir
    lateinit var dir: File

    @Test
    fun `a stop saves what the next start reads back`() {
        serve(dir)
        assertTrue(configText(dir).contains("locations: []"))

        serve(dir, "join Alice op", "cmd Alice money add Alice 7", "sign Alice 0 65 0 standing Bankautomat", "stop")

        // Bob's break of 0 64 0, the block under the reloaded sign, is cancelled, so the stored
        // lower position still protects it after a restart.
        assertEquals(
            listOf("[Alice] $PREFIX §6Du hast: §77€", "[Bob] $PREFIX §cDazu hast du keine Rechte", "break cancelled at 0.0 64.0 0.0"),
            serve(dir, "join Alice op", "join Bob", "cmd Alice money", "break Bob 0 64 0"))
    }

    @Test
    fun `a join opens an account and keeps an existing one`() {
        val printed = serve(dir, "join Alice op", "cmd Alice money set Alice 5", "quit Alice", "join Alice op", "cmd Alice money", "join Bob")

        assertEquals("[Alice] $PREFIX §6Du hast: §75€", printed.last())
        assertTrue(configText(dir).contains("Bob:\n  money: 0\n"))
    }
}
