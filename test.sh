set -e
rm -rf plugins
mvn -q compile
printf 'ping\nmotd\n/mreload\nmreload\n' | mvn -q exec:java -Dexec.mainClass=org.bukkit.Bukkit >target/out
grep -qx "motd: '&aWelcome to ExampleDev Craft!'" plugins/Motd/config.yml
test `grep -cxF -e '§aWelcome to ExampleDev Craft!' -e '§7Main Command: §3/motd            ' -e '§3Motd §8> §7Config has been reloaded!' target/out` = 3
