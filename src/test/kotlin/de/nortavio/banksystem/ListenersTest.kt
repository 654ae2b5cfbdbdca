/*
 * Drives the cash-machine listeners by feeding console lines to serve, then checks the printed
 * lines and config.yml. In each test Alice places the standing Bankautomat sign at 0 65 0.
 * Right-clicks, inventory clicks and closes then work its menu. The clicks name top-inventory or
 * own-inventory slot numbers, so a change to the menu's slot layout means changing these numbers.
 * Assertions pick lines by position (drop, takeLast, subList) or by prefix filters, so one extra
 * or missing printed line shifts what each assertion sees.
 */
package de.nortavio.banksystem

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class ListenersTest {

    @TempDir
    lateinit var dir: File

    /**
     * All right-clicks and breaks in this class aim at these coordinates, or at 0 64 0 just below
     * them.
     */
    private val machine = "sign Alice 0 65 0 standing Bankautomat"
    private val notEnough = "[Alice] $PREFIX §cDu hast nicht genügend Geld"

    @Test
    fun `a Bankautomat sign becomes a cash machine`() {
        val printed = serve(dir, "join Alice banksystem.bankautomat.create", "join Bob",
            machine, "sign Alice 5 65 0 wall Bankautomat", "sign Bob 9 65 0 standing Bankautomat")

        // Bob lacks banksystem.bankautomat.create, so his sign at 9 65 0 keeps the typed line and
        // three empty ones, while both of Alice's signs, standing and wall, are rewritten.
        assertEquals(listOf("sign at 0.0 65.0 0.0: §6-*- | §aBankautomat | §8Right-Click | §6-*-",
            "sign at 5.0 65.0 0.0: §6-*- | §aBankautomat | §8Right-Click | §6-*-",
            "sign at 9.0 65.0 0.0: Bankautomat |  |  | "), printed)
        // The standing sign stores two positions, its own and the block below at 0 64 0, while the
        // wall sign stores only its own; the list is followed directly by Alice's account.
        assertTrue(configText(dir).contains("locations:\n  - !location '0.0 64.0 0.0'\n  - !location '0.0 65.0 0.0'\n  - !location '5.0 65.0 0.0'\nAlice"))
    }

    @Test
    fun `only the destroy permission breaks a cash machine`() {
        val printed = serve(dir, "join Alice op", "join Bob", machine, "break Bob 0 65 0", "break Alice 0 65 0")

        // drop(1) skips the sign's line; Bob, without the destroy permission, is refused and the
        // break is cancelled, while Alice as op breaks it.
        assertEquals(listOf("[Bob] $PREFIX §cDazu hast du keine Rechte", "break cancelled at 0.0 65.0 0.0",
            "block broken at 0.0 65.0 0.0"), printed.drop(1))
        // Breaking only the sign at 0 65 0 empties the list, so the stored position below goes
        // with it.
        assertTrue(configText(dir).contains("locations: []"))
    }

    @Test
    fun `a right-click opens the menu to one player at a time`() {
        val printed = serve(dir, "join Alice op", "join Bob", machine, "cmd Alice money set Alice 7",
            "rightclick Alice 0 65 0", "rightclick Bob 0 65 0", "rightclick Bob 0 64 0", "close Alice", "rightclick Bob 0 65 0")

        val menu = listOf("§aBankautomat", "0: YELLOW_DYE x1 \"§eEinzahlen\"", "1: EMERALD x1 \"§aÜberweisen\"",
            "2: RED_DYE x1 \"§cAuszahlen\"")
        // drop(2) skips the sign line and the set reply. The balance slot shows whoever opened the
        // menu: 7€ for Alice, 0€ for Bob. Bob clicks twice, at 0 65 0 and 0 64 0, while Alice has
        // the menu open, and this yields one in-use message; after close Alice his click opens the
        // menu.
        assertEquals(menu + listOf("3: PAPER x1 \"§bKontostand: 7€\"", "4: BARRIER x1 \"§cKeine Überweisung\"",
            "[Bob] $PREFIX §cDieser Automat wird bereits genutzt") + menu + listOf("3: PAPER x1 \"§bKontostand: 0€\"",
            "4: BARRIER x1 \"§cKeine Überweisung\""), printed.drop(2))
    }

    @Test
    fun `Einzahlen credits the vouchers put into it`() {
        // Opens the machine, clicks top slot 0 (Einzahlen), own slot `slot`, then top slots 0 and
        // 2, and closes; the assertions show only the outcome of this sequence.
        fun deposit(slot: Int) = arrayOf("rightclick Alice 0 65 0", "click Alice top 0", "click Alice own $slot",
            "click Alice top 0", "click Alice top 2", "close Alice")
        val printed = serve(dir, "join Alice op", machine, "cmd Alice money gutschein 20 2", "cmd Alice money gutschein x",
            *deposit(0), *deposit(1), "inv Alice", "cmd Alice money")

        // The stack of two 20€ vouchers yields one 40€ credit; the x€ voucher credits nothing and
        // is back in own slot 0, which the first deposit emptied.
        assertEquals(listOf("[Alice] $PREFIX §aEs wurden §240€ §azu deinem Konto hinzugefügt", "no open inventory", "own inventory",
            "0: PAPER x1 \"§bGutschein: §3x€\"", "cursor: empty", "[Alice] $PREFIX §6Du hast: §740€"),
            printed.filter { it.startsWith("[Alice] $PREFIX §aEs") } + printed.takeLast(5))
    }

    @Test
    fun `Auszahlen sells the chosen vouchers`() {
        val printed = serve(dir, "join Alice op", machine, "cmd Alice money set Alice 100",
            "rightclick Alice 0 65 0", "click Alice top 2", "click Alice top 5", "click Alice top 3", "click Alice top 10", "inv Alice",
            "click Alice top 16", "click Alice top 6", "click Alice top 23", "click Alice top 20", "click Alice top 23", "inv Alice",
            "click Alice top 13", "cmd Alice money", "inv Alice",
            *Array(35) { "cmd Alice money gutschein ${it + 100}" }, "rightclick Alice 0 65 0", "click Alice top 2",
            "click Alice top 1", "click Alice top 13", "cmd Alice money",
            "rightclick Alice 0 65 0", "click Alice top 2", "click Alice top 3", *Array(7) { "click Alice top 12" },
            "click Alice top 10", "click Alice top 10", "click Alice top 19", "click Alice top 13")

        // The second and third listings of slot 13: value 200 in §c, above the 100€ balance, then
        // 30 in §a with Anzahl 3, three vouchers of 10€.
        assertEquals(listOf("13: PAPER x1 \"§bGutschein\" [§bWert: §c200 | §bAnzahl: 1]",
            "13: PAPER x1 \"§bGutschein\" [§bWert: §a30 | §bAnzahl: 3]"), printed.filter { it.startsWith("13: PAPER x1") }.subList(1, 3))
        // Confirming with slot 13 takes 30€ off, 100 - 30 = 70, and puts the three 10€ vouchers in
        // own slot 0 as one x3 stack.
        assertEquals(listOf("[Alice] $PREFIX §6Du hast: §770€", "no open inventory", "own inventory",
            "0: PAPER x3 \"§bGutschein: §310€\"", "cursor: empty"),
            printed.dropWhile { !it.contains("§6Du hast") }.take(5))
        // The 35 vouchers of 100€ to 134€ fill own slots 1 to 35 beside that stack; the sale tried
        // after that leaves the balance at 70€.
        assertEquals("[Alice] $PREFIX §6Du hast: §770€", printed.filter { it.contains("§6Du hast") }.last())
        // The last sale, built up with eight clicks on top slots 3, 12 and 10, is refused with the
        // not-enough message.
        assertEquals(notEnough, printed.last())
    }

    @Test
    fun `Überweisen moves money to another player`() {
        val transfer = arrayOf("rightclick Alice 0 65 0", "click Alice top 1", "click Alice top 0")
        // Bob holds only the check permission; each transfer opens the machine, picks Überweisen
        // in top slot 1, then Bob's head in slot 0.
        val printed = serve(dir, "join Alice op", "join Bob banksystem.commands.check", machine, "cmd Alice money set Alice 100",
            *transfer, "click Alice top 20", "click Alice top 2", "click Alice top 13",
            "cmd Alice money", "cmd Bob money", "rightclick Bob 0 65 0", "close Bob",
            *transfer, "click Alice top 21", *Array(8) { "click Alice top 12" }, "click Alice top 13",
            *transfer, "quit Bob", "click Alice top 13")

        assertTrue(printed.containsAll(listOf("§aÜberweisen", "0: PLAYER_HEAD x1 \"§cBob\"", "§aÜberweisen an §2Bob")))
        // drop(1) skips the set reply. Sending 30€ leaves Alice 70€ and Bob 30€. The second
        // transfer, built from slot 21 and eight clicks on slot 12, is refused. Confirming after
        // Bob quits reports him offline.
        assertEquals(listOf("[Alice] $PREFIX §aDu hast dem Spieler §2Bob 30€ §aüberwiesen", "[Alice] $PREFIX §6Du hast: §770€",
            "[Bob] $PREFIX §6Du hast: §730€", notEnough, "[Alice] $PREFIX §c Dieser Spieler ist nicht mehr online"),
            printed.filter { it.startsWith("[") }.drop(1))
        // The line ends with the transfer time, so only its start is compared; single() means only
        // Bob's menu, opened after receiving, shows the book.
        assertTrue(printed.single { it.startsWith("4: BOOK") }.startsWith("4: BOOK x1 \"§3Letzte Überweisung\" [§bVon: Alice | §bWert: 30€ | §bAm: "))
    }
}
