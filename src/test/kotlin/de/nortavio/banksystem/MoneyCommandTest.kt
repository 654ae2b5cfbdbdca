/*
 * Runs the money command through serve and checks each reply against the permission it needs. The
 * check, check.other, help and gutschein permissions each open one subcommand, and op opens all of
 * them. Players without the permission get the denied line. Commands from the console sender print
 * nothing at all.
 */
package de.nortavio.banksystem

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class MoneyCommandTest {

    @TempDir
    lateinit var dir: File

    private val denied = "$PREFIX §cDazu hast du keine Rechte"
    private val offline = "$PREFIX §cDieser Spieler ist nicht online"

    @Test
    fun `money shows the own balance`() {
        // A fresh account shows 0€.
        assertEquals(listOf("[Alice] $PREFIX §6Du hast: §70€", "[Bob] $denied"),
            serve(dir, "join Alice banksystem.commands.check", "join Bob", "cmd Alice money", "cmd Bob money"))
    }

    @Test
    fun `money help shows the usage`() {
        val printed = serve(dir, "join Alice banksystem.commands.help", "join Bob", "cmd Alice money help", "cmd Bob money help")

        assertEquals(listOf("[Alice] $PREFIX §7/money", "/money <Player>", "/money Gutschein <Money> [Anzahl]",
            "/money <add/remove/set> <Player> <Money>", "[Bob] $denied"), printed)
    }

    @Test
    fun `money with a name shows that player's balance`() {
        // Carl never joined, so he is reported offline.
        assertEquals(listOf("[Alice] $PREFIX §6Der Spieler Bob hat: §70€", "[Alice] $offline", "[Bob] $denied"),
            serve(dir, "join Alice banksystem.commands.check.other", "join Bob",
                "cmd Alice money Bob", "cmd Alice money Carl", "cmd Bob money Alice"))
    }

    @Test
    fun `money gutschein gives vouchers`() {
        val printed = serve(dir, "join Alice banksystem.commands.gutschein", "join Bob",
            "cmd Alice money gutschein 20 3", "cmd Alice money gutschein 5", "cmd Alice money gutschein", "inv Alice",
            "cmd Bob money gutschein 20")

        // "gutschein 20 3" gives one x3 stack with a single message, "gutschein 5" gives one
        // voucher, and "gutschein" with no value prints nothing.
        assertEquals(listOf("[Alice] $PREFIX §aDu hast einen Gutschein im Wert von §220 §aerhalten",
            "[Alice] $PREFIX §aDu hast einen Gutschein im Wert von §25 §aerhalten",
            "no open inventory", "own inventory", "0: PAPER x3 \"§bGutschein: §320€\"", "1: PAPER x1 \"§bGutschein: §35€\"",
            "cursor: empty", "[Bob] $denied"), printed)
    }

    @Test
    fun `money add, remove and set change the balance`() {
        val printed = serve(dir, "join Alice op", "join Bob banksystem.commands.check",
            "cmd Alice money add Bob 5", "cmd Alice money add Bob 1", "cmd Alice money remove Bob 1",
            "cmd Alice money set Bob 12", "cmd Bob money", "cmd Alice money add Bob x", "cmd Alice money add Carl 5",
            "cmd Alice money give Bob 5", "cmd Alice money add Bob 5 6", "cmd Bob money remove Bob 1", "stop")

        // The add replies switch between "wurden" for 5€ and "wurde" for 1€; a non-number amount,
        // an offline target and a wrong word or argument count each get their own reply, and only
        // bracketed lines are compared, so the help's later lines are skipped.
        assertEquals(listOf("[Alice] $PREFIX §aDem Spieler §2Bob §awurden §25€ §ahinzugefügt",
            "[Alice] $PREFIX §aDem Spieler §2Bob §awurde §21€ §ahinzugefügt",
            "[Alice] $PREFIX §aDem Spieler §2Bob §awurde §21€ §aentfernt",
            "[Alice] $PREFIX §aDas Geld von §2Bob §awurde auf §212€ §agesetzt",
            "[Bob] $PREFIX §6Du hast: §712€",
            "[Alice] $PREFIX §cDu musst eine Zahl angeben",
            "[Alice] $offline", "[Alice] /money",
            "[Alice] $PREFIX §7/money", "[Alice] $PREFIX §7/money", "[Bob] $denied"),
            printed.filter { it.startsWith("[") })
        // A second run in the same directory reads back Bob's 12€, saved by the earlier stop.
        assertEquals("[Bob] $PREFIX §6Du hast: §712€", serve(dir, "join Bob banksystem.commands.check", "cmd Bob money").single())
    }

    @Test
    fun `only players get a reply`() {
        // The console sender gets no reply to plain money, help or add.
        assertEquals(emptyList<String>(), serve(dir, "cmd console money", "cmd console money help", "cmd console money add console 5"))
    }
}
